package com.google.android.material.snackbar;

/**
 * Stand-in for the Material Snackbar (not served here), held by AppUpdater as a field type only.
 */
public class Snackbar {
}
