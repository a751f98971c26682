package com.melrevik.dostavimi;

// Intent subclass whose constructor ignores its arguments.
class Intent extends android.content.Intent {

    /**
     * Unqualified Intent in this package means this class, hence fully qualified
     * android.content.Intent elsewhere.
     */
    public Intent(String action, Object view) {
    }
}
