/*
 * Holds the weekly availability rules of a product being edited and turns them into the form
 * parameters of an edit request. The view edits a LiveData list of rules, each with seven day
 * flags plus a start and an end time. prepareAvailability fills that list from the product's
 * stored per-weekday availability. saveAvailabilityRules regroups the rules by weekday, writes
 * them onto the product and sends the edit. The update methods find a rule by its index field, so
 * each rule's index must equal its list position.
 */
package com.peltalio.android.lepartners.ui.activities.addProduct.ui.availability

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.peltalio.android.lepartners.model.productModels.AvailabilityModel
import com.peltalio.android.lepartners.model.productModels.AvailabilityRuleModel
import com.peltalio.android.lepartners.model.productModels.ProductModel
import com.peltalio.android.lepartners.model.productModels.ProductTimeRangeModel
import com.peltalio.android.lepartners.shared.helpers.extensions.toTimeString
import com.peltalio.android.lepartners.shared.utils.DateTimeUtils
import com.peltalio.android.lepartners.ui.baseView.BaseProductViewModel
import kotlinx.coroutines.launch

class AvailabilityViewModel : BaseProductViewModel() {

    var oldSize = 0

    /**
     * Sets the product synchronously, so prepareAvailability called right after this already sees
     * it.
     */
    override fun setAdjustingProductItem(product: ProductModel) {
        this.product.value = product
    }

    private val _availabilityModel = MutableLiveData<MutableList<AvailabilityRuleModel>>()

    val availabilityModel: LiveData<MutableList<AvailabilityRuleModel>>
        get() = _availabilityModel

    /**
     * Appends a rule with all seven days off and both times 0, whose index is the list size before
     * the add; the third rule added gets index 2, matching its position.
     */
    fun addNewAvailability() {

        val list = _availabilityModel.value ?: mutableListOf()

        val index = list.size

        val days = mutableListOf<Boolean>()

        for (i in 0 until 7) {
            days.add(false)
        }

        list.add(
            AvailabilityRuleModel(
                index, days, 0L, 0L
            )
        )

        _availabilityModel.postValue(list)

    }

    fun deleteRule(ruleModel: AvailabilityRuleModel) {
        val list = _availabilityModel.value ?: mutableListOf()

        // Removes only the first rule equal to ruleModel; if none matches, the list is still
        // renumbered and re-posted unchanged.
        list.remove(ruleModel)

        // Re-number the remaining rules so their index matches their position
        list.forEachIndexed { ind, rule ->

            rule.index = ind

        }

        _availabilityModel.postValue(list)

    }

    /**
     * Toggles one day flag, where index is the day's position 0 to 6 in the days array. The rule
     * is looked up by its index field rather than by identity. Nothing happens before the list
     * exists.
     */
    fun updateDayAvailabilityState(
        availabilityRuleModel: AvailabilityRuleModel, index: Int
    ) {

        _availabilityModel.value?.let {

            it[availabilityRuleModel.index].days[index] =
                !it[availabilityRuleModel.index].days[index]

            _availabilityModel.postValue(it)

        }

    }

    /**
     * startDate chooses whether selectedTime replaces the rule's start or end time; the rule is
     * found by its index field as in the day toggle.
     */
    fun updateAvailabilityRuleTime(
        availabilityRule: AvailabilityRuleModel,
        selectedTime: Long,
        startDate: Boolean
    ) {

        _availabilityModel.value?.let {

            if (startDate) {
                it[availabilityRule.index].startTime = selectedTime
            } else {
                it[availabilityRule.index].endTime = selectedTime
            }

            _availabilityModel.postValue(it)

        }

    }

    fun switchSchedule() {

        product.value?.let {

            it.hasAvailabilitySchedule = !it.hasAvailabilitySchedule

            product.postValue(it)

        }
    }

    /**
     * A null availability leaves the current rule list untouched, while an empty one resets it to
     * an empty list.
     */
    fun prepareAvailability() {

        product.value?.let {

            it.availability?.let { availability ->

                _availabilityModel.value = mutableListOf()

                if (availability.isNotEmpty()) {

                    _availabilityModel.value =
                        AvailabilityModel().prepareAvailability(availability)

                }

            }

        }

    }

    /**
     * Makes two passes. The first groups the edited rules into per-weekday models and stores them
     * on the product. The second converts that stored availability back into rules with
     * prepareAvailability and regroups them to build the request parameters.
     */
    fun saveAvailabilityRules(hasSchedule: Boolean) {

        launch {

            // Group the rules' time ranges by day of week (weekday is 1-based)
            val availability: MutableMap<Int, AvailabilityModel> = mutableMapOf()

            _availabilityModel.value?.let {

                it.forEach { availabilityRuleModel ->

                    availabilityRuleModel.days.forEachIndexed { index, enabled ->

                        if (enabled) {

                            // Map keys are day positions 0 to 6 and weekday is one more. A rule
                            // with days 0 and 2 enabled adds its range under weekdays 1 and 3. Two
                            // rules that both enable day 0 give weekday 1 two ranges.
                            val model = availability[index] ?: AvailabilityModel(
                                weekday = index + 1, times = mutableListOf()
                            )

                            val timeRange = model.times ?: mutableListOf()

                            timeRange.add(

                                ProductTimeRangeModel(
                                    start = DateTimeUtils.convertDateToString(
                                        availabilityRuleModel.startTime,
                                        DateTimeUtils.DATE_PATTERN_TIME_2
                                    ),
                                    end = DateTimeUtils.convertDateToString(
                                        availabilityRuleModel.endTime,
                                        DateTimeUtils.DATE_PATTERN_TIME_2
                                    )
                                )

                            )

                            model.times = timeRange

                            availability[index] = model

                        }

                    }

                }

            }

            product.value?.let {

                it.hasAvailabilitySchedule = hasSchedule

                // mutableMapOf keeps insertion order, so days come in the order first enabled, not
                // sorted by weekday.
                it.availability = availability.values.toList()

            }

            val productId = product.value?.id

            // Request parameters in insertion order
            val params = mutableMapOf<String, Any>()

            // Read from the product after hasSchedule was applied; it is 0 when there is no
            // product.
            params["params[has_availability_schedule]"] =
                if (product.value?.hasAvailabilitySchedule == true) 1 else 0

            val availabilityDays: MutableMap<Int, AvailabilityModel> = mutableMapOf()

            AvailabilityModel().prepareAvailability(product.value?.availability)
                .forEach { availabilityRuleModel ->

                    availabilityRuleModel.days.forEachIndexed { index, enabled ->

                        if (enabled) {

                            val model = availabilityDays[index] ?: AvailabilityModel(
                                weekday = index + 1, times = mutableListOf()
                            )

                            val timeRange = model.times ?: mutableListOf()

                            timeRange.add(

                                ProductTimeRangeModel(
                                    start = availabilityRuleModel.startTime.toTimeString(),
                                    end = availabilityRuleModel.endTime.toTimeString()
                                )

                            )

                            model.times = timeRange

                            availabilityDays[index] = model

                        }

                    }

                }

            if (availabilityDays.isNotEmpty()) {

                // The index is the position among the grouped days, not the weekday. If Wednesday
                // was seen before Monday, params[availability][0][weekday] is 3 and
                // params[availability][1][weekday] is 1.
                availabilityDays.values.forEachIndexed { index, availabilityModel ->

                    params["params[availability][$index][weekday]"] =
                        availabilityModel.weekday ?: 1

                    availabilityModel.times?.forEachIndexed { timeIndex, timeRange ->

                        params["params[availability][$index][times][$timeIndex][start]"] =
                            timeRange.start ?: ""

                        params["params[availability][$index][times][$timeIndex][end]"] =
                            timeRange.end ?: ""

                    }

                }

            }

            // No request is sent when the product has no id. No result is posted when storeId is
            // null or editProduct returns null.
            if (productId == null) return@launch

            addProductResultLiveData.postValue(
                productService.editProduct(
                    product.value?.storeId ?: return@launch,
                    productId,
                    params,
                    requestLiveData
                ) ?: return@launch
            )

        }

    }

}
