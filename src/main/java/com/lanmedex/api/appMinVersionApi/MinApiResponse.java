/*
 * Holds the MinApiVersion delivered by the minimum-version call, and getMinApiVersion returns it
 * unchanged.
 */
package com.lanmedex.api.appMinVersionApi;

import com.lanmedex.api.MinApiVersion;

public class MinApiResponse {

    MinApiVersion minVersion;

    public MinApiResponse(MinApiVersion minApiVersion) {
        this.minVersion = minApiVersion;
    }

    public MinApiVersion getMinApiVersion(){
        return minVersion;
    }
}
