/*
 * Base RecyclerView adapter for lists that mix category headers with items. Subclasses own the
 * backing list and expose it through getCategoryListObjects, and every count, type and bind call
 * reads that list. expandWithCategoryNames turns a flat list into header-then-items order.
 * removeItem changes the same list in place and notifies the adapter.
 */
package com.dalrora.vrctracker.common.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.orhanobut.logger.Logger
import com.dalrora.vrctracker.common.R
import com.dalrora.vrctracker.common.model.Category
import com.dalrora.vrctracker.common.model.CategoryListObject

import java.util.LinkedHashMap

abstract class CategoryListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * The list must be mutable because removeItem removes entries from it directly.
     */
    abstract fun getCategoryListObjects(): MutableList<out CategoryListObject>

    /**
     * This method binds only category headers. Holders of any other type are not bound here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       when(holder){
           is CategoryViewHolder -> {
               holder.bind(getCategoryListObjects()[position] as Category)
           }
       }
    }

    override fun getItemCount(): Int = getCategoryListObjects().size

    /**
     * Each object's getType decides which view type, and so which holder, is used for the row.
     */
    override fun getItemViewType(position: Int): Int = getCategoryListObjects()[position].getType()

    /**
     * A negative position, such as RecyclerView.NO_POSITION, returns null instead of indexing.
     */
    fun getItem(position: Int): CategoryListObject? {
        if (position >=0 ) {
            return getCategoryListObjects()[position]
        }
        return null
    }

    /**
     * Removing from the backing list before notifyItemRemoved keeps getItemCount consistent with
     * the removal animation.
     */
    fun removeItem (position: Int){
        if (position >=0 ) {
            getCategoryListObjects().removeAt(position)
            notifyItemRemoved(position)
        }
    }

    // Groups the objects by type name and puts a category header before each group
    fun expandWithCategoryNames( list: List<CategoryListObject>): List<CategoryListObject> {
        Logger.d("Original list size - ${list.size}")
        // LinkedHashMap keeps groups in the order their type name first appears. Items merge into
        // one group only as far as Category keys with the same type name count as equal.
        val groupedUserList = LinkedHashMap<Category, MutableList<CategoryListObject>>()
        list.forEach {
            when {
                groupedUserList.containsKey(Category(it.getTypeName())) -> {
                    groupedUserList[Category(it.getTypeName())]?.add(it)
                }
                else -> {
                    groupedUserList[Category(it.getTypeName())] = mutableListOf(it)
                }
            }
        }
        // For input A(x), B(y), C(x), the output is Category(x), A, C, Category(y), B, which is
        // five entries from three.
        val tmpList = mutableListOf<CategoryListObject>()
        groupedUserList.forEach {
            tmpList.add(it.key)
            it.value.forEach { user ->
                tmpList.add(user)
            }
        }
        Logger.d("Final list size - ${tmpList.size}")
        return tmpList
    }

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(category: Category){
            itemView.findViewById<TextView>(R.id.category_name).text = category.name
        }
    }
}
