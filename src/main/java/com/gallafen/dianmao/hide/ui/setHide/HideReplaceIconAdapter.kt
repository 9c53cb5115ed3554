/*
 * Shows a RecyclerView list of drawable resource IDs and marks one item with an overlay
 * foreground. Callers assign data and selectedIndex, and each setter triggers the matching redraw.
 * A tap only reports its position through onItemClick, so the caller must update selectedIndex
 * itself.
 */
package com.gallafen.dianmao.hide.ui.setHide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.gallafen.dianmao.hide.R

class HideReplaceIconAdapter(
    private val onItemClick: (position: Int) -> Unit
) : RecyclerView.Adapter<HideReplaceIconAdapter.ViewHolder>() {

    var data: List<Int> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Redraws both the old and the new row so the overlay moves. Setting the same index again
     * redraws that row twice.
     */
    var selectedIndex: Int = 0
        set(value) {
            val old = field
            field = value
            notifyItemChanged(old)
            notifyItemChanged(value)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_hide_replace_icon, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position == selectedIndex, onItemClick)
    }

    override fun getItemCount(): Int = data.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val replaceIcon: ImageView = itemView.findViewById(R.id.hide_replace_icon)

        fun bind(index: Int, isSelected: Boolean, onItemClick: (position: Int) -> Unit) {
            val context = itemView.context
            // Each data entry is passed straight to setImageResource as a drawable resource ID,
            // despite the parameter name.
            replaceIcon.setImageResource(index)
            replaceIcon.foreground =
                if (isSelected) AppCompatResources.getDrawable(context, R.drawable.hide_jsq_select) else null
            // The position is read when the item is tapped, not captured at bind time.
            itemView.setOnClickListener { onItemClick(adapterPosition) }
        }
    }

}
