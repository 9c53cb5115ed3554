/*
 * Shows the home function tiles in a RecyclerView, each with an icon and a name taken from the
 * resource ids on its HomeFunction. A tapped tile's function is passed to the onClick callback.
 * The list starts with three functions. setData replaces the whole list and redraws every row, and
 * getData returns a copy that callers can edit and hand back.
 */
package com.gallafen.wuhenmao.main.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gallafen.wuhenmao.main.databinding.AdapterHomeFunctionBinding
import com.gallafen.wuhenmao.main.ui.home.bean.HomeFunction

class HomeFunctionAdapter : RecyclerView.Adapter<HomeFunctionAdapter.Holder>() {
    /**
     * Stays null until the host sets it, and until then taps do nothing.
     */
    var onClick: ((HomeFunction) -> Unit)? = null
    private val data: MutableList<HomeFunction> = mutableListOf(HomeFunction.Password, HomeFunction.HideProgress, HomeFunction.Overturn)

    fun setData(list: List<HomeFunction>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun getData(): List<HomeFunction> = data.toList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            AdapterHomeFunctionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind.let {
            val context = holder.itemView.context
            // The tile's HomeFunction is captured per row, so the click listener reports the
            // function bound at this position.
            val data = data[position]
            it.logo3.setImageResource(data.iconRes)
            it.name3.text = context.getString(data.nameRes)
            holder.itemView.setOnClickListener {
                this.onClick?.invoke(data)
            }
        }
    }


    override fun getItemCount(): Int = data.size


    class Holder(val bind: AdapterHomeFunctionBinding) : RecyclerView.ViewHolder(bind.root)
}
