/*
 * Holds one permission name constant, C2D_MESSAGE, scoped to this app's package.
 */
package com.mivonia.buttoncraft;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.mivonia.buttoncraft.permission.C2D_MESSAGE";
    }
}
