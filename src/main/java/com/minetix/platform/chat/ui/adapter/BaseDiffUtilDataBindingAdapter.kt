/*
 * Works like BaseDataBindingAdapter, but on a BaseDifferAdapter, so list updates are compared item
 * by item through the given DiffUtil callback. Every row uses the same layout, inflated with
 * ChatFragmentManager's inflater when one is available. Binding skips null items, calls the
 * subclass's bind, and then flushes pending bindings.
 */
package com.minetix.platform.chat.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter4.BaseDifferAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.chat.ui.manager.ChatFragmentManager

abstract class BaseDiffUtilDataBindingAdapter<T : Any, V : ViewDataBinding>(
    val layoutResId: Int, callback: DiffUtil.ItemCallback<T>
) : BaseDifferAdapter<T, DataBindingHolder<V>>(callback) {

    override fun onBindViewHolder(holder: DataBindingHolder<V>, position: Int, item: T?) {
        // A null item is not bound, so a recycled row keeps its old values.
        if (item == null) {
            return
        }
        val binding = holder.binding
        bind(holder, binding, item, position)
        // Flushing right away keeps a recycled row from showing its earlier data for a frame.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<V> {
        val inflater = getInflater(parent.context)
        val view = inflater.inflate(layoutResId, parent, false)
        // The view is inflated without being attached; RecyclerView attaches it when it places the
        // holder.
        return DataBindingHolder(view)
    }

    private fun getInflater(context: Context): LayoutInflater {
        // The fragment manager's inflater takes precedence, so rows can pick up that inflater's
        // context and theme.
        return ChatFragmentManager.getInflater() ?: LayoutInflater.from(context)
    }

    protected abstract fun bind(helper: DataBindingHolder<V>, binding: V, item: T, position: Int)
}
