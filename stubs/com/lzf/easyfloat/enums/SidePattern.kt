// Stand-in for EasyFloat (com.lzf.easyfloat, not served by any registry): only the members the app calls.
package com.lzf.easyfloat.enums

/** Where a dragged float settles; the stand-in float is not dragged. */
enum class SidePattern {
    RESULT_HORIZONTAL
}
