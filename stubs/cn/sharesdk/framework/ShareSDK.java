package cn.sharesdk.framework;

/**
 * Stand-in for ShareSDK's entry point (the sign-in service is not served): hands out the platform
 * of the given name.
 */
public final class ShareSDK {
    private ShareSDK() {
    }

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
