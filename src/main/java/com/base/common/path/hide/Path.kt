/*
 * Route path at which the hide service is looked up.
 */
package com.base.common.path.hide

const val HIDE_SERVICE_Path  = "/hide/service/hide"
