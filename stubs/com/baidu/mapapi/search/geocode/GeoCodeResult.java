package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for Baidu's GeoCodeResult (no SDK is served); the app asks for no forward geocoding.
 */
public class GeoCodeResult extends SearchResult {
}
