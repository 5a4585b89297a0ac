/*
 * Holds an order's payment breakdown (totals, tip, taxes, fees, coupon, bag, gift cards and
 * related transactions) read from JSON, and lets it pass between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel are a matched pair: both handle every
 * constructor field in one fixed order. Nullable numbers and nested objects get a 0/1 presence
 * flag first, and lists also get their size. Extending BaseObservable lets data-binding layouts
 * observe shippingPrice, which is set after construction and is not written to the parcel.
 */
package com.peltalio.android.lepartners.model.orderModels

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import com.peltalio.android.lepartners.model.authModels.GiftCardModel
import kotlinx.parcelize.parcelableCreator

/**
 * The SerializedName annotations map snake_case JSON keys to these properties, and every property
 * defaults to null, so any of them may be absent.
 */
data class PaymentModel(
    val type: List<String>? = null,
    val tip: Double? = null,
    val total: Double? = null,
    val currency: String? = null,
    @SerializedName("currency_symbol")
    val currencySymbol: String? = null,
    @SerializedName("additional_freeze_percent")
    val additionalFreezePercent: String? = null,
    @SerializedName("maximum_excess_amount_percent")
    val maximumExcessAmountPercent: String? = null,
    val bag: BagModel? = null,
    val subtotal: Double? = null,
    val coupon: CouponModel? = null,
    val taxes: List<TaxApiModel>? = null,
    val fees: List<FeeModel>? = null,
    @SerializedName("original_total")
    val originalTotal: Double? = null,
    val relatedTransactions: List<TransactionModel>? = null,
    @SerializedName("giftcards")
    val giftCards: List<GiftCardModel>? = null
) : BaseObservable(), Parcelable {
    /**
     * It sits outside the constructor, so data class equals, hashCode, copy and toString ignore
     * it, and the parcel skips it. A copy or an unparcelled instance therefore starts at 0.0.
     */
    @Bindable
    var shippingPrice = 0.0
        set(value) {
            field = value
            // Generated binding id of shippingPrice
            notifyPropertyChanged(41)
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A nullable scalar or object is written as an int flag (0 absent, 1 present) followed by the
     * value. A list is written as the flag, then the count, then each element's own record. A new
     * field must go in at the same position here and in createFromParcel, or every later read is
     * misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No flag is needed here because writeStringList encodes null itself and
        // createStringArrayList reads it back.
        parcel.writeStringList(type)
        if (tip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(tip)
        }
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(total)
        }
        parcel.writeString(currency)
        parcel.writeString(currencySymbol)
        parcel.writeString(additionalFreezePercent)
        parcel.writeString(maximumExcessAmountPercent)
        if (bag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bag.writeToParcel(parcel, flags)
        }
        if (subtotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(subtotal)
        }
        if (coupon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coupon.writeToParcel(parcel, flags)
        }
        // Two taxes, for example, produce 1, 2 and then two TaxApiModel records. A null list
        // produces only 0, while an empty list produces 1, 0 and comes back as an empty list
        // rather than null.
        if (taxes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(taxes.size)
            for (index in taxes.indices) {
                taxes[index].writeToParcel(parcel, flags)
            }
        }
        if (fees == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fees.size)
            for (index in fees.indices) {
                fees[index].writeToParcel(parcel, flags)
            }
        }
        if (originalTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(originalTotal)
        }
        if (relatedTransactions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(relatedTransactions.size)
            for (index in relatedTransactions.indices) {
                relatedTransactions[index].writeToParcel(parcel, flags)
            }
        }
        if (giftCards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(giftCards.size)
            for (index in giftCards.indices) {
                giftCards[index].writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PaymentModel> {
        override fun createFromParcel(parcel: Parcel): PaymentModel {
            // Kotlin evaluates constructor arguments left to right, so the reads consume the
            // parcel in the order writeToParcel wrote it. For each list, the flag is read first
            // and then the count, inside the same argument.
            return PaymentModel(
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else BagModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else CouponModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Array(parcel.readInt()) {
                    TaxApiModel.CREATOR.createFromParcel(
                        parcel
                    )
                }.toList(),
                if (parcel.readInt() == 0) null else Array(parcel.readInt()) {
                    FeeModel.CREATOR.createFromParcel(
                        parcel
                    )
                }.toList(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else Array(parcel.readInt()) {
                    TransactionModel.CREATOR.createFromParcel(
                        parcel
                    )
                }.toList(),
                if (parcel.readInt() == 0) null else Array(parcel.readInt()) {
                    // The GiftCardModel creator comes from kotlinx.parcelize's parcelableCreator
                    // and must read exactly what GiftCardModel.writeToParcel wrote.
                    parcelableCreator<GiftCardModel>().createFromParcel(
                        parcel
                    )
                }.toList()
            )
        }

        override fun newArray(size: Int): Array<PaymentModel?> {
            return arrayOfNulls(size)
        }
    }
}
