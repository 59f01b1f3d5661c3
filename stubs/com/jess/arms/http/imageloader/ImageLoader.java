package com.jess.arms.http.imageloader;

/**
 * Stand-in for MVPArms' ImageLoader (MVPArms is not served). The app injects it but loads its
 * images through Glide itself, so it carries no members.
 */
public final class ImageLoader {
}
