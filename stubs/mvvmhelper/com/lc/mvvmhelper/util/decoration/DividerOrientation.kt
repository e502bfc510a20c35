// Stand-in for the MvvmHelper framework's divider orientation (com.lc.mvvmhelper.util.decoration.DividerOrientation).
package com.lc.mvvmhelper.util.decoration

/** HORIZONTAL: lines between rows; VERTICAL: lines between columns; GRID: both. */
enum class DividerOrientation { HORIZONTAL, VERTICAL, GRID }
