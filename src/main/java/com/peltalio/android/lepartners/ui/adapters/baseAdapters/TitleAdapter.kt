/*
 * Renders a single heading row with the given text, gravity, padding, typeface style and an
 * optional underline. All settings are fixed at construction, and bind applies them to the one
 * view holder each time it is bound. Padding values are in dp and are converted to pixels through
 * the row's context.
 */
package com.peltalio.android.lepartners.ui.adapters.baseAdapters

import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.peltalio.android.lepartners.databinding.AdapterTitleItemBinding
import com.peltalio.android.lepartners.shared.helpers.extensions.convertDpToPixel

class TitleAdapter(
    private val _title: String,
    private val _gravity: Int = Gravity.CENTER,
    private val _isWithUnderLine: Boolean = true,
    private val _paddingTopBottom: Int = 15,
    private val _paddingLftRight: Int = 20,
    private val _typeFace: Int = Typeface.BOLD,
    private val paddingBottom: Int = _paddingTopBottom
)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AdapterTitleItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind()
    }

    override fun getItemCount() = 1

    inner class ViewHolder(private val binding: AdapterTitleItemBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(){
            with(binding){
                val lftRight = root.context.convertDpToPixel(_paddingLftRight.toFloat()).toInt()
                val topBottom = root.context.convertDpToPixel(_paddingTopBottom.toFloat()).toInt()
                title.text = _title
                title.gravity = _gravity
                // The bottom padding uses the Int overload of convertDpToPixel directly, while the
                // other sides go through Float and toInt.
                title.setPadding(lftRight,topBottom,lftRight,root.context.convertDpToPixel(paddingBottom))
                // Passing the current typeface keeps the font family and changes only the style.
                title.setTypeface(title.typeface,_typeFace)
                // GONE removes the underline from layout entirely rather than leaving blank space.
                line.visibility = if(_isWithUnderLine) View.VISIBLE else View.GONE
            }
        }
    }
}
