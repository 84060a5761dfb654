/*
 * Diff-based adapter base where subclasses choose a layout per view type and wrap the inflated
 * view in their own holder. onCreateViewHolder asks getItemLayoutResId for the layout, then
 * inflates it with newInflater when set, or else with the parent's context. makeViewHolder then
 * wraps the view.
 */
package com.minetix.platform.chat.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseDifferAdapter

abstract class BaseInflaterDifferAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    callback: DiffUtil.ItemCallback<T>
) : BaseDifferAdapter<T, VH>(callback) {

    /**
     * Affects only holders created after it is set; rows already inflated keep their views.
     */
    var newInflater: LayoutInflater? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val layoutResId = getItemLayoutResId(viewType)
        val inflater = getInflater(parent.context)
        val view = inflater.inflate(layoutResId, parent, false)
        return makeViewHolder(view)
    }

    protected fun getInflater(context: Context): LayoutInflater {
        // Protected so subclasses can inflate extra views with the same inflater.
        return newInflater ?: LayoutInflater.from(context)
    }

    abstract fun getItemLayoutResId(viewType: Int): Int

    abstract fun makeViewHolder(view: View): VH
}
