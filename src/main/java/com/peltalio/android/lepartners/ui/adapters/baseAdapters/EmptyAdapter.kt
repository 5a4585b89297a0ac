/*
 * Shows exactly one placeholder row built from an icon, a title and a description, each given as a
 * resource id. The view holder fills the row when it is bound. An id of 0 skips that view, leaving
 * it as the layout defines it.
 */
package com.peltalio.android.lepartners.ui.adapters.baseAdapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.peltalio.android.lepartners.databinding.AdapterEmptyItemBinding

class EmptyAdapter(
    val icon:Int,
    val title: Int,
    val description: Int) :
    RecyclerView.Adapter<EmptyAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterEmptyItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

       holder.bind()
    }

    /**
     * The count is fixed at one, so the placeholder appears once whatever else the list holds.
     */
    override fun getItemCount() = 1

    inner class ViewHolder(val binding: AdapterEmptyItemBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(){
            with(binding){
                // the binding's own "title" view shadows the adapter's title resource id
                if(this@EmptyAdapter.title != 0 ) title.setText(this@EmptyAdapter.title)
                if(description != 0) subtitle.setText(description)
                if(icon != 0) viewImage.setImageResource(icon)
            }
        }
    }
}
