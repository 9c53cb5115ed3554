/*
 * Lists meal prices as selectable rows and reports which row the user taps. Each row shows the
 * type, a struck-through original price, the current price and an optional tag. The index in
 * selectedItem decides which row looks selected.
 */
package com.gallafen.wuhenmao.pay.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.base.common.model.Meal
import com.base.framework.adapter.BaseBindViewHolder
import com.base.framework.adapter.BaseRecyclerViewAdapter
import com.base.framework.ext.strikeThroughText
import com.gallafen.wuhenmao.pay.R
import com.gallafen.wuhenmao.pay.databinding.LayoutPayItemBinding

class MealPriceAdapter : BaseRecyclerViewAdapter<Meal.Price, LayoutPayItemBinding>() {

    /**
     * Index of the highlighted row; the first row starts selected.
     */
    var selectedItem: Int = 0
    /**
     * Must be assigned before any row is tapped, since the click handler calls it and an unset
     * lateinit property throws.
     */
    lateinit var priceOnClick: (Int) -> Unit

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutPayItemBinding>,
        item: Meal.Price?,
        position: Int
    ) {
        holder.binding.priceTitleTv.text = item?.type
        holder.binding.priceOriTv.text =
            holder.itemView.context.getString(R.string.original_price_text, "${item?.original_price}")
        holder.binding.priceOriTv.strikeThroughText()
        holder.binding.priceValueTv.text =
            holder.itemView.context.getString(R.string.current_price, "${item?.current_price}")
        // The discount label is made visible and filled only when the price has a non-empty tag.
        if (!item?.tag.isNullOrEmpty()){
            holder.binding.priceDiscountTv.visibility = View.VISIBLE
            holder.binding.priceDiscountTv.text = item?.tag
        }

        holder.itemView.isSelected = position == selectedItem

        // Tapping row 2 sets selectedItem to 2 and rebinds every row, so only row 2 shows as
        // selected. Then priceOnClick receives 2.
        holder.itemView.setOnClickListener {
            selectedItem = position
            notifyDataSetChanged()
            priceOnClick(selectedItem)
        }
    }
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutPayItemBinding = LayoutPayItemBinding.inflate(layoutInflater, parent, false)
}
