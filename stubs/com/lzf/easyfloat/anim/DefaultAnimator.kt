// Stand-in for EasyFloat (com.lzf.easyfloat, not served by any registry): only the members the app calls.
package com.lzf.easyfloat.anim

/** The default show/hide animation; the stand-in shows the float without animating. */
class DefaultAnimator
