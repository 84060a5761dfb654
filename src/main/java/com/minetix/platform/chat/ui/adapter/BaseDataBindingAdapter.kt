/*
 * Base for quick-adapter lists whose rows all use one data-binding layout. onCreateViewHolder
 * inflates that layout with ChatFragmentManager's inflater when it returns one, and otherwise with
 * the parent's context. onBindViewHolder skips null items and passes the rest to the subclass's
 * bind. It then flushes the binding so the values are on screen before the row is drawn.
 */
package com.minetix.platform.chat.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.chat.ui.manager.ChatFragmentManager

abstract class BaseDataBindingAdapter<T : Any, V : ViewDataBinding>(val layoutResId: Int) :
    BaseQuickAdapter<T, DataBindingHolder<V>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<V>, position: Int, item: T?) {
        if (item == null) {
            // Null items leave the row's previous bound values in place.
            return
        }
        val binding = holder.binding
        bind(holder, binding, item, position)
        // Applies binding changes now rather than on the next frame, so recycled rows do not
        // briefly show old data.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<V> {
        val inflater = getInflater(parent.context)
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is used
        // only for layout params.
        val view = inflater.inflate(layoutResId, parent, false)
        return DataBindingHolder(view)
    }

    private fun getInflater(context: Context): LayoutInflater {
        return ChatFragmentManager.getInflater() ?: LayoutInflater.from(context)
    }

    protected abstract fun bind(helper: DataBindingHolder<V>, binding: V, item: T, position: Int)
}
