package com.lanmedex;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    /**
     * Permission name constants for this package. Regenerate this class rather than edit it.
     */
    public static final class permission {
        public static final String C2D_MESSAGE="com.lanmedex.permission.C2D_MESSAGE";
    }
}
