/*
 * Lists sections as rows, each with a title, a nested two-row horizontal grid of that section's
 * items backed by AppListAdapter, and a button. Every bind creates a new AppListAdapter and
 * GridLayoutManager for the nested list. The spacing decoration, in contrast, is added only once
 * per RecyclerView. The button gets a SectionClickListener that holds this adapter, the section's
 * items and its title. The hosting context must implement CustomAppClickListener.
 */
package com.valremex.naturephotoframeshq.adapter

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.valremex.naturephotoframeshq.R
import com.valremex.naturephotoframeshq.listener.CustomAppClickListener
import com.valremex.naturephotoframeshq.model.EqualSpaceItemDecoration
import com.valremex.naturephotoframeshq.model.SectionDataModel

class SectionAdapter(
    mContext: Context,
    private val sections: List<SectionDataModel>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val context: Context
    val listener: CustomAppClickListener

    init {
        context = mContext
        listener = context as CustomAppClickListener
    }

    override fun getItemCount(): Int {
        // A null sections list shows zero rows, so the !! in onBindViewHolder is only reached when
        // sections is non-null.
        return sections?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sectionViewHolder = holder as SectionViewHolder
        val sectionName = sections!![position].headerTitle
        val singleSectionItems = sections[position].allItemsInSection
        sectionViewHolder.titleView.text = sectionName
        val itemListDataAdapter = AppListAdapter(context, singleSectionItems)
        // A span count of 2 with HORIZONTAL orientation stacks items in two rows that scroll
        // sideways. For example, 5 items fill columns of 2, 2 and 1.
        val manager = GridLayoutManager(context, 2, LinearLayoutManager.HORIZONTAL, false)
        sectionViewHolder.recyclerView.setHasFixedSize(true)
        sectionViewHolder.recyclerView.setLayoutManager(manager)
        sectionViewHolder.recyclerView.adapter = itemListDataAdapter
        val equalSpaceItemDecoration = EqualSpaceItemDecoration(10)
        // A recycled holder keeps its decorations. Without this check, each rebind would add
        // another 10-unit spacing decoration and the gaps would keep growing.
        if (sectionViewHolder.recyclerView.itemDecorationCount == 0)
            sectionViewHolder.recyclerView.addItemDecoration(equalSpaceItemDecoration)
        // Keeps the inner list from taking part in nested scrolling with the outer list.
        sectionViewHolder.recyclerView.isNestedScrollingEnabled = false
        sectionViewHolder.button.setOnClickListener(SectionClickListener(this, singleSectionItems, sectionName))
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // With a null parent, the layout_ attributes on the row's root element in XML are not
        // applied.
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.list_item, null)
        return SectionViewHolder(this, view)
    }
}
