package com.base.framework.interfaces

interface MultiItemEntity {
    val itemType: Int
}
