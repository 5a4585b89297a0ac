/*
 * Backs a product add/edit screen: it edits the product LiveData, turns the product into
 * form-style "params[...]" maps, and runs the network calls that create, edit, copy or delete a
 * product and upload its images. Setters change the current product in place and mostly post it so
 * observers redraw. Loading a product stores a snapshot of its additional images, which
 * uploadImages later compares against to find deletions. Saving runs in a fixed order: addProduct
 * or editProduct first, then uploadImages as one multipart request, then, on the all-stores path,
 * a copy request to the target stores. Results go out through requestLiveData,
 * addProductResultLiveData, imagesUploadingLiveData and deletedLiveData.
 */
package com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct

import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.peltalio.android.lepartners.App
import com.peltalio.android.lepartners.model.categoryModels.CategoryModel
import com.peltalio.android.lepartners.model.productModels.AvailabilityModel
import com.peltalio.android.lepartners.model.productModels.DataModel
import com.peltalio.android.lepartners.model.productModels.ProductImageModel
import com.peltalio.android.lepartners.model.productModels.ProductModel
import com.peltalio.android.lepartners.model.productModels.ProductTimeRangeModel
import com.peltalio.android.lepartners.shared.data.networking.RequestState
import com.peltalio.android.lepartners.shared.enums.AdditionalImageType
import com.peltalio.android.lepartners.shared.enums.PriceUnitType
import com.peltalio.android.lepartners.shared.helpers.extensions.toTimeString
import com.peltalio.android.lepartners.ui.baseView.BaseProductViewModel
import java.io.File
import java.util.UUID
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AddProductViewModel : BaseProductViewModel() {

    /**
     * Snapshot of the additional images the product had when it was loaded. It holds the same
     * object references as the product's list, and uploadImages treats any snapshot entry missing
     * from the current list as deleted.
     */
    private val additionalImages = arrayListOf<ProductImageModel>()

    /**
     * Posted true only in addProductToThisStore, after a new product has been created and just
     * before its images upload.
     */
    private val _imagesUploadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val imagesUploadingLiveData: LiveData<Boolean> get() = _imagesUploadingLiveData

    /**
     * Carries the id of a product after a delete request returned a result.
     */
    private val _deletedLiveData: MutableLiveData<String> = MutableLiveData()
    val deletedLiveData: LiveData<String> get() = _deletedLiveData

    var additionalImageType: AdditionalImageType = AdditionalImageType.TYPE_MAIN

    /**
     * Must run after the product is loaded and before any image edits, since the snapshot decides
     * which images count as deleted on upload; a null list leaves the snapshot empty.
     */
    fun setOriginalProductImages(product: ProductModel) {
        additionalImages.clear()
        product.additionalImages?.forEach { item ->
            additionalImages.add(item)
        }
    }

    /**
     * Progress is reported on mainRequestLiveData. A non-null result becomes the edited product
     * and has its images snapshotted; a null result changes nothing.
     */
    fun getSelectedProductById(storeId: String, productId: String) {
        launch {
            productService.getProductById(storeId, productId, mainRequestLiveData)?.run {
                setAdjustingProductItem(this)
                setOriginalProductImages(this)
            }
        }
    }

    /**
     * Like the other update and switch methods, this does nothing when no product is loaded; it
     * changes the current model and posts the same instance so observers are notified.
     */
    fun updateCategory(categoryModel: CategoryModel?) {
        product.value?.let { productModel ->
            productModel.category = categoryModel
            product.postValue(productModel)
        }
    }

    /**
     * One scanned value fills both upc and barcode.
     */
    fun updateUpcAndBarcode(upcBarcode: String?) {
        product.value?.let { productModel ->
            productModel.upc = upcBarcode
            productModel.barcode = upcBarcode
            product.postValue(productModel)
        }
    }

    fun updateAdditionalCategories(additionalCategories: List<CategoryModel>?) {
        product.value?.let { productModel ->
            productModel.additionalCategories = additionalCategories
            product.postValue(productModel)
        }
    }

    fun removeAdditionalCategory(model: CategoryModel) {
        val value = product.value
        // The cast requires the current list to be non-null and an ArrayList. remove drops only
        // the first element equal to model, in place on that same list, before the list is
        // reassigned and posted.
        val additionalCategories = product.value?.additionalCategories as ArrayList<CategoryModel>
        additionalCategories.remove(model)
        value?.let { productModel ->
            productModel.additionalCategories = additionalCategories
            product.postValue(productModel)
        }
    }

    fun updateTaxes(taxes: List<DataModel>?) {
        product.value?.let { productModel ->
            productModel.tax = taxes
            product.postValue(productModel)
        }
    }

    fun updateDiscounts(discounts: List<DataModel>?) {
        product.value?.let { productModel ->
            productModel.discounts = discounts
            product.postValue(productModel)
        }
    }

    fun removeDiscount(model: DataModel) {
        val value = product.value
        // Same in-place removal and the same cast requirement as removeAdditionalCategory.
        val discounts = product.value?.discounts as ArrayList<DataModel>
        discounts.remove(model)
        value?.let { productModel ->
            productModel.discounts = discounts
            product.postValue(productModel)
        }
    }

    fun updateTags(tags: List<DataModel>?) {
        product.value?.let { productModel ->
            productModel.tags = tags
            product.postValue(productModel)
        }
    }

    fun removeTag(model: DataModel) {
        val value = product.value
        // Same in-place removal and the same cast requirement as removeAdditionalCategory.
        val tags = product.value?.tags as ArrayList<DataModel>
        tags.remove(model)
        value?.let { productModel ->
            productModel.tags = tags
            product.postValue(productModel)
        }
    }

    fun removeTax(model: DataModel) {
        val value = product.value
        // Same in-place removal and the same cast requirement as removeAdditionalCategory.
        val taxes = product.value?.tax as ArrayList<DataModel>
        taxes.remove(model)
        value?.let { productModel ->
            productModel.tax = taxes
            product.postValue(productModel)
        }
    }

    fun updateValueUnit(valueUnit: String?) {
        product.value?.let { productModel ->
            productModel.volumeUnits = valueUnit
            product.postValue(productModel)
        }
    }

    /**
     * Typed values are only stored, not posted, so the field is not rewritten while the user types.
     */
    fun updatePrice(price: String?) {
        product.value?.price = price?.toDoubleOrNull()
    }

    fun updateQuantityInPack(quantityInPack: String?) {
        // Stored without posting, for the same reason as updatePrice.
        product.value?.qtyInPack = quantityInPack
    }

    fun updatePriceUnit(priceUnit: String?) {
        // Quantity settings are reset when the unit changes to a different non-empty value, and
        // always when the unit is null or empty. Picking the unit that is already set keeps any
        // custom steps.
        if (!priceUnit.isNullOrEmpty()) {
            if (priceUnit != product.value?.priceUnits) {
                resetModelQuantityParams(priceUnit)
            }
        } else {
            resetModelQuantityParams(priceUnit)
        }
        // resetModelQuantityParams may already have posted, so observers can receive the product
        // twice.
        product.value?.let { productModel ->
            productModel.priceUnits = priceUnit
            product.postValue(productModel)
        }
    }

    /**
     * Acts only when the product has settings with a quantity model. Any non-empty unit other than
     * the localized Each name gets fractional steps: start 1.0, step 0.25, range 0.25 to 100.0.
     * Each, null or empty gets whole steps: start 1.0, step 1.0, range 1.0 to 100.0.
     */
    private fun resetModelQuantityParams(priceUnit: String?) {
        product.value?.let { pr ->
            pr.settings?.let { settings ->
                settings.quantity?.let { quantityModel ->
                    if (!priceUnit.isNullOrEmpty() &&
                        priceUnit != App.instance.getString(PriceUnitType.Each.nameResId)
                    ) {
                        quantityModel.initial = 1.0
                        quantityModel.step = 0.25
                        quantityModel.min = 0.25
                        quantityModel.max = 100.0
                    } else {
                        quantityModel.initial = 1.0
                        quantityModel.step = 1.0
                        quantityModel.min = 1.0
                        quantityModel.max = 100.0
                    }
                    product.postValue(product.value)
                }
            }
        }
    }

    /**
     * A null flag counts as false, so null becomes true, true becomes false and false becomes
     * true.
     */
    fun switchInStock() {
        product.value?.let { productModel ->
            productModel.isInStock = productModel.isInStock != true
            product.postValue(productModel)
        }
    }

    /**
     * Same null handling as switchInStock.
     */
    fun switchTrackQuantity() {
        product.value?.let { productModel ->
            productModel.isTrackQuantity = productModel.isTrackQuantity != true
            product.postValue(productModel)
        }
    }

    fun switchIsFoodStamp() {
        product.value?.let { productModel ->
            productModel.isFoodStamp = !productModel.isFoodStamp
            product.postValue(productModel)
        }
    }

    /**
     * Store id and product are read before launching, so later changes to either do not affect
     * this save. Only a product without an id is created here. When the id is present, or the
     * store or product is missing, nothing happens.
     */
    fun addProductToCatalog() {
        val storeId = store.value?.id
        val product = product.value
        launch {
            if (storeId != null && product != null) {
                val productId = product.id
                val params = generateSavingProductParams(storeId, product)
                if (productId.isNullOrEmpty()) {
                    // An empty id entry is sent when creating a new product.
                    params["params[id]"] = ""
                    productService.addProduct(storeId, params, requestLiveData)?.let {
                        // The returned id and storeId are written onto the current product and
                        // posted, so the screen now holds the server's ids.
                        this@AddProductViewModel.product.value?.apply {
                            this.id = it.id
                            this.storeId = it.storeId
                            this@AddProductViewModel.product.postValue(this)
                        }
                        // Images go up only after creation succeeds, since uploadImages needs the
                        // new id. The empty callback means no result is posted.
                        uploadImages(
                            productId = it.id,
                            storeId = storeId,
                            product = product,
                            callback = { }
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends main and additional image changes for an existing product in one multipart request,
     * then passes a model to callback. With nothing to send, the callback gets the passed product
     * at once. With a null productId and something to send, the callback is never called.
     */
    private fun uploadImages(
        productId: String?,
        storeId: String,
        product: ProductModel,
        callback: (productModel: ProductModel) -> Unit
    ) {
        launch {
            val deletedAdditionalImages = arrayListOf<ProductImageModel>()
            // Example: snapshot [A with id 7, B with id 8] and current list [A, C with a local
            // file] give an additional_image[] part for C and "params[additional_image][8]" = ""
            // for B.
            additionalImages.forEach {
                // Entries edited through updateAdditionalImages stay the same object, so contains
                // still finds them and they are not counted as deleted.
                if (product.additionalImages?.contains(it) != true)
                    deletedAdditionalImages.add(it)
            }
            // Only entries whose local file exists are uploaded, which covers images added or
            // replaced through updateAdditionalImages; the main image is sent whenever it has a
            // file.
            val changedAdditionalImages = product.additionalImages?.filter { it.file?.exists() == true }
            val params = arrayListOf<Pair<String, Any>>()

            // add new or changed images
            product.image?.file?.let { params.add(Pair("image", it)) }
            changedAdditionalImages?.forEach { item ->
                item.file?.let { params.add(Pair("additional_image[]", it)) }
            }
            // delete images
            deletedAdditionalImages.forEach { item ->
                item.id?.let { params.add(Pair("params[additional_image][${it}]", "")) }
            }

            // The passed product gets both ids, so the no-upload branch hands back a model with
            // store and product id set.
            product.storeId = storeId
            product.id = productId
            when {
                params.isNotEmpty() -> {
                    val builder = createRequestMultipartForm(params)
                    productId?.let { id ->
                        productService.uploadImages(
                            storeId, id,
                            builder.build().parts, requestLiveData
                        )?.let {
                            // The callback receives the model returned by uploadImages, not the
                            // passed product; a null result skips the callback.
                            callback.invoke(it)
                        }
                    }
                }
                else -> callback.invoke(product)
            }
        }
    }

    /**
     * A product without an id is created and then has its images uploaded; one with an id is
     * edited first. Either way addProductResultLiveData receives the model from uploadImages.
     */
    fun addProductToThisStore(storeId: String, product: ProductModel) {
        launch {
            val productId = product.id
            val params = generateSavingProductParams(storeId, product)
            if (productId.isNullOrEmpty()) {
                // add to this store
                params["params[id]"] = ""
                productService.addProduct(
                    storeId,
                    params,
                    requestLiveData
                )?.let {
                    // requestLiveData, which addProduct also reports to, is set back to LOADING
                    // for the image upload that follows.
                    requestLiveData.postValue(RequestState.LOADING)
                    // Only the create path flags image uploading; the edit path below does not.
                    _imagesUploadingLiveData.postValue(true)
                    uploadImages(
                        productId = it.id,
                        storeId = storeId,
                        product = product,
                        callback = { addedProduct ->
                            addProductResultLiveData.postValue(addedProduct)
                        }
                    )
                }
            } else {
                // edit and upload
                productService.editProduct(
                    storeId,
                    productId,
                    params,
                    requestLiveData
                )?.let {
                    requestLiveData.postValue(RequestState.LOADING)
                    uploadImages(
                        productId = productId,
                        storeId = storeId,
                        product = product,
                        callback = { addedProduct ->
                            addProductResultLiveData.postValue(addedProduct)
                        }
                    )
                }
            }
        }
    }

    /**
     * Saves the product to storeId the way addProductToThisStore does, then copies the listed
     * properties to targetStoreIds. The copy uses the id from the add or edit response.
     */
    fun addProductToAllStores(
        storeId: String,
        productModel: ProductModel, targetStoreIds: List<String>,
        properties: List<String>
    ) {
        launch {
            val productId = productModel.id
            val params = generateSavingProductParams(storeId, productModel)
            if (productId.isNullOrEmpty()) {
                // add to this store
                params["params[id]"] = ""
                productService.addProduct(
                    storeId,
                    params,
                    requestLiveData
                )?.let {
                    requestLiveData.postValue(RequestState.LOADING)
                    // The copy waits for the uploadImages callback, so a null upload result also
                    // prevents it.
                    uploadImages(
                        productId = it.id,
                        storeId = storeId,
                        product = productModel,
                        callback = { _ ->
                            // and send to all selected stores
                            sendSelectedProductParamsToSelectedStores(
                                it.id,
                                targetStoreIds,
                                properties
                            )
                        }
                    )
                }
            } else {
                // edit and upload
                productService.editProduct(
                    storeId,
                    productId,
                    params,
                    requestLiveData
                )?.let {
                    requestLiveData.postValue(RequestState.LOADING)
                    uploadImages(
                        productId = productId,
                        storeId = storeId,
                        product = productModel,
                        callback = { _ ->
                            // and send to all selected stores
                            sendSelectedProductParamsToSelectedStores(
                                it.id,
                                targetStoreIds,
                                properties
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Builds indexed keys for the copy request. Example: targetStoreIds ["s1", "s2"] and
     * properties ["price"] give params[target_store_ids][0] = s1, params[target_store_ids][1] = s2
     * and params[data_types][0] = price. A null productId sends nothing.
     */
    private fun sendSelectedProductParamsToSelectedStores(
        productId: String?,
        targetStoreIds: List<String>,
        properties: List<String>
    ) {
        launch {
            productId?.let { prodId ->
                var params = mutableMapOf<String, Any>()
                params["params[source_product_id]"] = prodId
                targetStoreIds.forEachIndexed { index, s ->
                    params["params[target_store_ids][$index]"] = s
                }
                properties.forEachIndexed { index, s ->
                    params["params[data_types][$index]"] = s
                }
                productService.addProductToAllStores(params, requestLiveData)?.let {
                    // Posts the ViewModel's current product value, not the response.
                    addProductResultLiveData.postValue(product.value)
                }
            }
        }
    }

    /**
     * Needs both the store's id and the product's id; if either is missing, no request is made.
     * deletedLiveData gets the product id only when the delete returns a non-null result.
     */
    fun deleteProductFromThisStore() {
        launch {
            store.value?.let { s ->
                s.id?.let { storeId ->
                    product.value?.let { pr ->
                        pr.id?.let { productId ->
                            productService.deleteProductFromStore(
                                storeId,
                                productId,
                                requestLiveData
                            )?.let {
                                _deletedLiveData.postValue(productId)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Deletes the copies in targetStoreIds first. The product in this store is deleted only if
     * that first call returned a result, and deletedLiveData gets the id only after both calls
     * return results. An empty targetStoreIds still sends the first request with just the source
     * id.
     */
    fun deleteProductFromAllStores(targetStoreIds: List<String>) {
        launch {
            store.value?.let { s ->
                s.id?.let { storeId ->
                    product.value?.let { pr ->
                        pr.id?.let { productId ->
                            var params = mutableMapOf<String, Any>()
                            params["params[source_product_id]"] = productId
                            targetStoreIds.forEachIndexed { index, s ->
                                params["params[target_store_ids][$index]"] = s
                            }
                            productService.deleteProductFromAllStores(
                                params,
                                requestLiveData
                            )?.let {
                                productService.deleteProductFromStore(
                                    storeId,
                                    productId,
                                    requestLiveData
                                )?.let {
                                    _deletedLiveData.postValue(productId)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Flattens the product into form keys. Missing text falls back to an empty string and a
     * missing price to "0.0", while department, category, shipping and dimension values may stay
     * null. Flags become 1 or 0, settings add their own keys through toParams, and lists become
     * indexed keys such as params[tax_ids][0].
     */
    private fun generateSavingProductParams(
        storeId: String,
        product: ProductModel
    ): MutableMap<String, Any?> {
        val params = mutableMapOf<String, Any?>()
        params["params[storeId]"] = storeId
        params["params[title]"] = product.title ?: ""
        params["params[department_id]"] = product.category?.department?.id
        params["params[category_id]"] = product.category?.id
        params["params[source]"] = product.source ?: ""
        params["params[upc]"] = product.upc ?: ""
        params["params[barcode]"] = product.barcode ?: ""
        params["params[price]"] = product.price ?: "0.0"
        params["params[price_units]"] = product.priceUnits ?: ""
        params["params[volume]"] = product.volume ?: ""
        params["params[volume_units]"] = product.volumeUnits ?: ""
        params["params[qty_in_pack]"] = product.qtyInPack ?: ""
        params["params[track_by_qty]"] = if (product.isTrackQuantity == true) 1 else 0
        params["params[qty_available]"] = product.qtyAvailable ?: ""
        params["params[is_instock]"] = if (product.isInStock == true) 1 else 0
        params["params[is_foodstamp]"] = if (product.isFoodStamp) 1 else 0
        params["params[description]"] = product.description ?: ""
        params["params[ingredients]"] = product.ingredients ?: ""
        params["params[manufacturer_id]"] = product.manufacturer?.id ?: ""
        params["params[brand_id]"] = product.brand?.id ?: ""
        params["params[department_id]"] = product.category?.department?.id
        params["params[category_id]"] = product.category?.id
        params["params[is_shippable]"] = product.isShippable
        params["params[length]"] = product.length
        params["params[width]"] = product.width
        params["params[height]"] = product.height
        params["params[weight]"] = product.weight
        params["params[pos][exclude_from_pos_sync]"] =
            if (product.pos?.excludeFromSync == true) 1 else 0
        params["params[has_availability_schedule]"] = if (product.hasAvailabilitySchedule) 1 else 0

        product.settings?.let { it ->
            it.toParams()?.let { pMap -> params.putAll(pMap) }
        }

        product.discounts?.forEachIndexed { index, it ->
            params["params[discount_ids][$index]"] = it.id
        }

        product.additionalCategories?.forEachIndexed { index, it ->
            params["params[additional_categories_ids][$index]"] = it.id
        }

        // With no tags, a single params[tag_ids] key holding an empty list is sent instead of
        // indexed keys.
        if (!product.tags.isNullOrEmpty()) {
            product.tags?.forEachIndexed { index, item ->
                params["params[tag_ids][$index]"] = item.id
            }
        } else {
            params["params[tag_ids]"] = emptyList<DataModel>()
        }

        product.tax?.forEachIndexed { index, item ->
            params["params[tax_ids][$index]"] = item.id
        }

        // group the availability time ranges by day of the week
        val phAvailability = mutableMapOf<Int, AvailabilityModel>()
        // Each prepared entry has days flags indexed by day position and one start and end time.
        val cmpsAvailability = AvailabilityModel().prepareAvailability(product.availability)
        for (availability in cmpsAvailability) {
            // Example: an entry flagged at indexes 0 and 2 adds its time range under map keys 0
            // and 2, with weekday 1 and 3, since weekday is the index plus one. A second entry
            // flagged at index 2 appends a second range there.
            for ((dayOfWeek, day) in availability.days.withIndex()) {
                if (day == true) {
                    var avl = phAvailability[dayOfWeek]
                    if (avl == null) {
                        avl = AvailabilityModel(dayOfWeek + 1, arrayListOf())
                    }
                    var aSchedule = avl.times
                    if (aSchedule == null) {
                        aSchedule = arrayListOf()
                    }
                    aSchedule.add(
                        ProductTimeRangeModel(
                            availability.startTime.toTimeString(),
                            availability.endTime.toTimeString()
                        )
                    )
                    avl.times = aSchedule
                    phAvailability[dayOfWeek] = avl
                }
            }
        }
        // With no flagged day, no availability keys are sent.
        if (phAvailability.isNotEmpty()) {
            // Keys are numbered by position in the map, which keeps first-insertion order, not by
            // weekday. In the example above, weekday 1 becomes params[availability][0] and weekday
            // 3 becomes params[availability][1].
            for ((key, value) in phAvailability.values.withIndex()) {
                val availKey = "params[availability][$key]"
                params["$availKey[weekday]"] = value.weekday ?: 1
                value.times?.let { item ->
                    item.forEachIndexed { index, prTR ->
                        params["$availKey[times][$index][start]"] = prTR.start ?: ""
                        params["$availKey[times][$index][end]"] = prTR.end ?: ""
                    }
                }
            }
        }

        return params
    }

    /**
     * A file that does not exist is ignored. Once set, the file makes uploadImages send it as the
     * "image" part on the next save.
     */
    fun updateMainImage(newImage: File) {
        if (newImage.exists()) {
            product.value?.let { pr ->
                pr.image = ProductImageModel(
                    "__" + UUID.randomUUID().toString(),
                    file = newImage
                )
                product.postValue(pr)
            }
        }
    }

    /**
     * A position equal to the TYPE_ADD_NEW index appends a new image. A valid index replaces the
     * file of that entry and keeps its id and object, and any other index also appends. Example:
     * with two images, position 1 swaps the second image's file, while an out-of-range position
     * such as 5 adds a third.
     */
    fun updateAdditionalImages(position: Int, file: File) {
        product.value?.let { pr ->
            if (pr.additionalImages == null)
                pr.additionalImages = arrayListOf()
            if (position == AdditionalImageType.TYPE_ADD_NEW.index) {
                pr.additionalImages?.add(
                    ProductImageModel(
                        "__" + UUID.randomUUID().toString(),
                        file = file
                    )
                )
            } else {
                pr.additionalImages?.getOrNull(position)?.let { newItem ->
                    newItem.file = file
                    // Removing and reinserting the same object keeps the list order. Since the
                    // snapshot shares that object, the new file shows there too.
                    pr.additionalImages?.removeAt(position)
                    pr.additionalImages?.add(position, newItem)
                }
                    ?: run {
                        pr.additionalImages?.add(
                            ProductImageModel(
                                "__" + UUID.randomUUID().toString(),
                                file = file
                            )
                        )
                    }
            }
            product.postValue(pr)
        }
    }

    private fun createRequestMultipartForm(params: List<Pair<String, Any>>): MultipartBody.Builder {
        val requestBodyBuilder: MultipartBody.Builder =
            MultipartBody.Builder().setType(MultipartBody.FORM)
        params.forEach {
            val first = it.first
            val second = it.second
            when (second) {
                is File -> {
                    val fRequestBody = RequestBody.create(
                        "image/*".toMediaTypeOrNull(),
                        second
                    )
                    // The part's file name is the field name, a dot and the text returned by
                    // getMimeType.
                    requestBodyBuilder.addFormDataPart(
                        first,
                        "$first.${
                            getMimeType(second)
                        }",
                        fRequestBody
                    )
                }
                else -> {
                    requestBodyBuilder.addFormDataPart(first, second.toString())
                }
            }
        }
        return requestBodyBuilder
    }

    /**
     * The extension read from the path is lowercased before lookup, so "photo.PNG" resolves to
     * image/png. An unknown extension makes the lookup return null, and defaultType is used
     * instead.
     */
    private fun getMimeType(file: File, defaultType: String = "image/jpeg"): String {
        return MimeTypeMap.getFileExtensionFromUrl(file.toString())?.let {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase())
        } ?: defaultType
    }
}
