/*
 * Holder keeping a row's ViewBinding, whose root becomes the itemView.
 */
package com.base.framework.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseBindViewHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
