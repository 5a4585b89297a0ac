/*
 * Data-binding adapters that turn product, image, price, schedule and order-modification values
 * into view state: visibility, text, switch state, colours and images loaded through Coil. Each
 * adapter is a top-level extension function that runs whenever its bound attribute changes, and
 * none keeps state between calls. The product image adapters share one order of sources: a local
 * file URI first, then a remote URL chosen by getImageUrl, then the ic_no_image drawable. The two
 * visibility adapters apply the same empty test, so a placeholder view and the image view switch
 * in opposite directions. setModifications builds its rows by hand through addText.
 */
package com.peltalio.android.lepartners.shared.helpers.bindingAdapters

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.databinding.BindingAdapter

import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.imageLoader
import coil.request.ImageRequest

import com.google.android.flexbox.FlexboxLayout
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.model.orderModels.ModificationModel
import com.peltalio.android.lepartners.model.productModels.PosModel
import com.peltalio.android.lepartners.model.productModels.ProductImageModel
import com.peltalio.android.lepartners.model.productModels.ProductModel
import com.peltalio.android.lepartners.model.productModels.Relationship
import com.peltalio.android.lepartners.shared.utils.CommonUtils
import com.peltalio.android.lepartners.shared.utils.DateTimeUtils

import java.math.BigDecimal
import java.math.RoundingMode

@BindingAdapter(value = ["goneVisibility"], requireAll = false)
fun View.setGoneVisibility(show: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
    this.visibility = if (show) View.VISIBLE else View.GONE
}

@BindingAdapter(value = ["loadImage"], requireAll = false)
fun ImageView.loadImage(image: String? = null) {
    // A null source still goes through the app-wide loader, so the placeholder replaces any image
    // this view showed before.
    if (image == null) {
        context.imageLoader.enqueue(
            ImageRequest.Builder(context)
                .data(R.drawable.ic_no_image).target(this).build()
        )
    } else {
        when {
            // The test matches ".svg" anywhere in the string, not only as a suffix. A separate
            // loader with SvgDecoder is built on every such call.
            image.contains(".svg") -> {
                val imageLoader = ImageLoader.Builder(context)
                    .componentRegistry {
                        add(SvgDecoder(context))
                    }.build()

                imageLoader.enqueue(
                    ImageRequest.Builder(context)
                        .data(image).target(this).build()
                )
            }
            else -> {
                context.imageLoader.enqueue(
                    ImageRequest.Builder(context)
                        .data(image).target(this).build()
                )
            }
        }
    }
}

@BindingAdapter(value = ["price", "currency"], requireAll = false)
fun TextView.setPrice(price: Double?, currency: String? = null) {
    // Zero and null both give empty text. Converting through price.toString() rounds the decimal
    // text, not the binary double: 2.675 gives "2.675", which rounds to "$ 2.68" when currency is
    // null.
    val s = if (price != 0.0 && price != null) {
        val divider = currency ?: "$"
        val priceToDisplay = BigDecimal(price.toString()).setScale(2, RoundingMode.HALF_UP).toString()
        String.format("%s %s", divider, priceToDisplay)
    } else ""
    text = s
}

@BindingAdapter("pos", requireAll = false)
fun SwitchCompat.setPos(pos: PosModel?) {
    // The switch is unchecked when pos is null or the flag gives null.
    this.isChecked = pos?.excludeFromSync ?: false
}

@BindingAdapter("availabilityTime")
fun TextView.setAvailabilityTime(time: Long?) {
    text = if (time == null) ""
    else try {
        DateTimeUtils.convertDateToString(time, DateTimeUtils.DATE_PATTERN_TIME_3)
    } catch (e: Exception) {
        ""
    }
}

@BindingAdapter("ruleText")
fun TextView.setRuleText(index: Int?) {
    text = if (index == null) ""
    else try {
        val string = context.getString(R.string.rule_index)
        // The index is zero-based and is shown one-based: index 0 fills the rule_index format with
        // 1.
        String.format(string, index + 1)
    } catch (e: Exception) {
        ""
    }
}

@BindingAdapter("enabledWeekDayState")
fun TextView.setEnabledWeekDayState(enabled: Boolean) {
    // The text colour and the background change together, so enabled days show white text on the
    // filled background.
    setTextColor(ContextCompat.getColor(context, if (enabled) R.color.white else R.color.light_black))
    this.setBackgroundResource(
        if (enabled) R.drawable.background_corners_4 else R.drawable.background_outlined_border_1_corners_4
    )
}

@BindingAdapter("setModifications")
fun LinearLayout.setModifications(modifications: ModificationModel?) {
    // Covers a null model, null items and an empty list alike.
    if (modifications?.items.isNullOrEmpty())
        visibility = View.GONE
    else {
        visibility = View.VISIBLE

        // Bindings run again on each change, so old rows are cleared first. Without this, groups
        // would pile up on every rebind.
        this.removeAllViews()

        // groupBy keeps groups in the order they first appear, and keeps item order within each
        // group. For example, items A(g1), B(g2), C(g1) give the rows "g1: A C" and "g2: B".
        modifications?.items?.let { items ->
            items.groupBy { it.group }.forEach { (groupName, groupItems) ->

                val flexBoxLayout = FlexboxLayout(context)
                // Padding and margins here are raw pixels, not dp.
                flexBoxLayout.setPadding(0, 5, 0, 5)

                // groupName
                addText(flexBoxLayout, String.format("%s:", groupName), true)

                // group Items
                groupItems.forEach { item ->
                    addText(flexBoxLayout, item.title, false)
                }

                addView(flexBoxLayout)
            }
        }
    }
}

/**
 * Builds one text chip in the row. A group label is bold black with no background. An item gets
 * grey rounded chip styling and padding on both sides.
 */
private fun addText(flexBoxLayout: FlexboxLayout, text: String?, isGroup: Boolean) {
    val tv = TextView(flexBoxLayout.context)
    tv.gravity = Gravity.CENTER_VERTICAL
    // The size is set in PX from the pixel dimension, so it is not scaled a second time.
    tv.setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        tv.resources.getDimensionPixelSize(R.dimen.text_size_smaller).toFloat()
    )

    val params = FlexboxLayout.LayoutParams(
        FlexboxLayout.LayoutParams.WRAP_CONTENT,
        FlexboxLayout.LayoutParams.WRAP_CONTENT,
    )
    params.setMargins(0, 5, 10, 5)
    tv.layoutParams = params

    if (isGroup) {
        tv.setTextColor(Color.BLACK)
        tv.setTypeface(tv.typeface, Typeface.BOLD)
        tv.setPadding(0, 5, 15, 5)
    } else {
        tv.setPadding(15, 5, 15, 5)
        tv.setTextColor(ContextCompat.getColor(tv.context, R.color.medium_black))
        tv.background = ContextCompat.getDrawable(tv.context, R.drawable.background_gray_corners_5)
    }
    // Only space characters are trimmed, not tabs or newlines.
    tv.text = text?.trim { it == ' ' }

    flexBoxLayout.addView(tv)
}

@BindingAdapter("imageSourceModel")
fun ImageView.setImageSourceModel(imageSourceModel: ProductImageModel?) {
    // A null model sets the placeholder at once, without Coil.
    if (imageSourceModel == null) setImageResource(R.drawable.ic_no_image)
    else {
        val image = imageSourceModel.file?.toUri()?.toString()

        if (!image.isNullOrEmpty())
            this.context.imageLoader.enqueue(
                ImageRequest.Builder(this.context)
                    .data(image).target(this).build()
            )
        else {
            // Used only when the file yields no URI string.
            val imageUrl = imageSourceModel.getImageUrl()
            if (imageUrl == null)
                this.context.imageLoader.enqueue(
                    ImageRequest.Builder(this.context)
                        .data(R.drawable.ic_no_image).target(this).build()
                )
            else
                this.context.imageLoader.enqueue(
                    ImageRequest.Builder(this.context)
                        .data(imageUrl).target(this).build()
                )
        }

    }
}

@BindingAdapter("additionalImagesModeGoneVisibility")
fun View.setAdditionalImagesModeGoneVisibility(productImageModel: ProductImageModel? = null) {
    val imageUrl = productImageModel?.getImageUrl()
    val image = productImageModel?.file?.toUri()?.toString()
    // The flag is true only when both the URL and the file are empty. In that case this view is
    // hidden, which is the opposite of setNoImageVisibility.
    val show = if (imageUrl.isNullOrEmpty()) image.isNullOrEmpty() else false
    visibility = if (show) View.GONE else View.VISIBLE
}

@BindingAdapter("additionalVisibility", "additionalIndex")
fun ImageView.setAddImageAvailable(
    productImageModelList: List<ProductImageModel>? = null,
    additionalIndex: Int = -1
) {

    val listSize = productImageModelList?.size ?: 0
    // For a list of two, index 1 shows the second image and index 2 hides the view.
    val visible = productImageModelList != null && additionalIndex < listSize
    visibility = if (visible) {
        // The load follows the same file, then URL, then placeholder order as setImageSourceModel.
        val productImageModel = productImageModelList?.get(additionalIndex)

        val image = productImageModel?.file?.toUri()?.toString()

        if (!image.isNullOrEmpty())
            this.context.imageLoader.enqueue(
                ImageRequest.Builder(this.context)
                    .data(image).target(this).build()
            )
        else {
            val imageUrl = productImageModel?.getImageUrl()
            if (imageUrl == null)
                this.context.imageLoader.enqueue(
                    ImageRequest.Builder(this.context)
                        .data(R.drawable.ic_no_image).target(this).build()
                )
            else
                this.context.imageLoader.enqueue(
                    ImageRequest.Builder(this.context)
                        .data(imageUrl).target(this).build()
                )
        }
        // The load is only queued here; the view becomes visible before the image arrives.
        View.VISIBLE
    } else {
        View.GONE
    }
}

@BindingAdapter("noImageVisibility")
fun View.setNoImageVisibility(productImageModel: ProductImageModel? = null) {
    val imageUrl = productImageModel?.getImageUrl()
    val image = productImageModel?.file?.toUri()?.toString()
    val show = if (imageUrl.isNullOrEmpty()) image.isNullOrEmpty() else false
    // Visible only when the model has neither a URL nor a file.
    visibility = if (show) View.VISIBLE else View.GONE
}

// Prefers the thumbnail, then the large image, then the original
private fun ProductImageModel.getImageUrl(): String? =
    if (thumbnail.isNullOrEmpty()) {
        // original is returned as it is, even when null or empty.
        if (large.isNullOrEmpty()) original else large
    } else thumbnail

@BindingAdapter("relationshipsTypeText")
fun TextView.setRelationshipsTypeText(relationships: List<Relationship>? = null) {

    // Only the first relationship's type is shown.
    text = if (relationships.isNullOrEmpty())
        ""
    else
        relationships[0].type
}

@BindingAdapter("relationshipItemsVisibility")
fun View.setRelationshipItemsVisibility(relationships: List<Relationship>? = null) {

    // The view stays visible when there is no relationship or the first one has no itemIds.
    // INVISIBLE keeps its space in the layout.
    visibility = if (relationships.isNullOrEmpty())
        View.VISIBLE
    else {
        if (relationships[0].itemIds.isNullOrEmpty())
            View.VISIBLE
        else
            View.INVISIBLE
    }
}


@BindingAdapter("qtyText")
fun EditText.setQtyText(qty: String?) {
    // Null, empty and exactly "0" leave the field blank. Strings such as "00" or "0.0" are shown
    // as given.
    setText(
        if (qty.isNullOrEmpty() || qty == "0")
            ""
        else
            qty
    )
}

@BindingAdapter("noZeroIntegerText")
fun EditText.setNoZeroIntegerText(value: Double?) {
    // Null, NaN and 0.0 leave the field blank. Other values are formatted by
    // CommonUtils.noZeroAfterPoint.
    setText(
        if (value == null || value.isNaN() || value == 0.0)
            ""
        else
            CommonUtils.noZeroAfterPoint(value)
    )
}

@BindingAdapter("productInfoText", "isSetUpcPrefix")
fun TextView.setProductInfoText(model: ProductModel?, isSetUpcPrefix: Boolean) {
    // A bullet goes before the volume, for example "• 750 ml". An empty volume adds nothing but
    // leaves a trailing space in the final text.
    val volumeText =
        if (model?.displayVolume.isNullOrEmpty())
            ""
        else
            String.format(
                "\u2022 %s",
                model?.displayVolume
            )

    // With the prefix, upc "123" gives the upc label followed by "123 • 750 ml". A null model or
    // null upc is printed as "null" by String.format.
    text = if (isSetUpcPrefix)
        String.format(
            "%s %s %s",
            context.getString(R.string.upc),
            model?.upc,
            volumeText
        )
    else
        String.format("%s %s", model?.upc, volumeText)
}
