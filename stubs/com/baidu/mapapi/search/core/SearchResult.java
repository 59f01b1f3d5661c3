package com.baidu.mapapi.search.core;

/**
 * Stand-in for Baidu's SearchResult (no SDK is served): the outcome of a search.
 */
public class SearchResult {
    public ERRORNO error = ERRORNO.NO_ERROR;

    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND
    }
}
