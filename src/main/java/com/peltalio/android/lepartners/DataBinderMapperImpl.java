/*
 * Maps Android layout resources to their data-binding classes. getDataBinder takes a layout
 * resource id and turns it into a dense internal id from 1 to 65 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then hands the view and its tag to one of two switch methods,
 * chosen by which block of fifty that id falls in. Inside the switch, the root view's tag string
 * selects the portrait binding class or, for nine layouts, the landscape one, and any other tag
 * throws. getLayoutId runs the reverse path from tag string to resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a bindable-variable index into its name
 * through InnerBrLookup. All tables are static and filled once in class initializers;
 * collectDependencies names the other mappers that are consulted alongside this one.
 */
package com.peltalio.android.lepartners;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltalio.android.lepartners.databinding.ActivityShippingOrderDetailsBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterAvailabilityItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterBoxItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterCollectByDepartmentOrderProductItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterColorItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterCompletedDaliProductItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterCompletedProductItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterCompletedReplacedProductItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterCreatedBoxItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterInProgressDaliProductItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterInProgressProductItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterItemDeliGroupBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterItemDeliSubItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterLibraryProductItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterLibraryProductItemBindingLandImpl;
import com.peltalio.android.lepartners.databinding.AdapterModificationItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterModificationItemBindingLandImpl;
import com.peltalio.android.lepartners.databinding.AdapterMultipleOrderInfoItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterOrderBagItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterOrderCarInfoItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterOrderInfoCollectByDepartmentItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterOrderItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterOrderItemBindingLandImpl;
import com.peltalio.android.lepartners.databinding.AdapterOrderPriceItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterOrderProductItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterOrderProductItemBindingLandImpl;
import com.peltalio.android.lepartners.databinding.AdapterOrderTitleItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterPagerOrderShortInfoItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterPagerProductItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterPartiallyDeliProductItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterPartiallyDepartmentItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterPartiallyOrderInfoItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterPartiallyProductItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterPartiallyTitleItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterProductByDepartmentItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterProductItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterProductItemBindingLandImpl;
import com.peltalio.android.lepartners.databinding.AdapterReplacementsProductItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterReplacementsProductItemBindingLandImpl;
import com.peltalio.android.lepartners.databinding.AdapterScannedProductItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterShippingBoxItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterShippingLabelsItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterShippingProductItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterShippingServiceItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterSingleOrderInfoItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterStoreItemBindingImpl;
import com.peltalio.android.lepartners.databinding.AdapterStoreItemBindingLandImpl;
import com.peltalio.android.lepartners.databinding.FilterOrderFragmentDialogBindingImpl;
import com.peltalio.android.lepartners.databinding.FragmentAddModificationsBindingImpl;
import com.peltalio.android.lepartners.databinding.FragmentAddProductBindingImpl;
import com.peltalio.android.lepartners.databinding.FragmentAvailabilityBindingImpl;
import com.peltalio.android.lepartners.databinding.FragmentAvailabilityTimePickerBindingImpl;
import com.peltalio.android.lepartners.databinding.FragmentBoxDetailsBindingImpl;
import com.peltalio.android.lepartners.databinding.FragmentDeliFoodBindingImpl;
import com.peltalio.android.lepartners.databinding.FragmentImageDetailsBindingImpl;
import com.peltalio.android.lepartners.databinding.FragmentImageDetailsBindingLandImpl;
import com.peltalio.android.lepartners.databinding.FragmentInformationBindingImpl;
import com.peltalio.android.lepartners.databinding.FragmentModificationImageDetailsBindingImpl;
import com.peltalio.android.lepartners.databinding.FragmentModificationImageDetailsBindingLandImpl;
import com.peltalio.android.lepartners.databinding.FragmentPosSyncBindingImpl;
import com.peltalio.android.lepartners.databinding.FragmentProductDetailsBindingImpl;
import com.peltalio.android.lepartners.databinding.FragmentProductLibraryBindingImpl;
import com.peltalio.android.lepartners.databinding.FragmentQuantityBindingImpl;
import com.peltalio.android.lepartners.databinding.FragmentShippingBindingImpl;
import com.peltalio.android.lepartners.databinding.LayoutAddProductSectionImagesBindingImpl;
import com.peltalio.android.lepartners.databinding.LayoutAddProductSectionInfoBindingImpl;
import com.peltalio.android.lepartners.databinding.LayoutAddProductSectionPriceBindingImpl;
import com.peltalio.android.lepartners.databinding.LayoutAddProductSectionVolumeBindingImpl;
import com.peltalio.android.lepartners.databinding.LayoutColorBindingImpl;
import com.peltalio.android.lepartners.databinding.LayoutErrorViewBindingImpl;
import com.peltalio.android.lepartners.databinding.LayoutLoadingBindingImpl;
import com.peltalio.android.lepartners.databinding.LayoutPickReplacementsProductItemBindingImpl;
import com.peltalio.android.lepartners.databinding.LayoutStateBindingImpl;
import com.peltalio.android.lepartners.databinding.LayoutToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields, so every instance behaves the same. Callers reach it through
 * the DataBinderMapper methods overridden below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for a resource
   * id it does not hold, and getDataBinder treats 0 as unknown. The ids must also stay contiguous,
   * because (id - 1) / 50 picks the switch method that holds each case.
   */
  private static final int LAYOUT_ACTIVITYSHIPPINGORDERDETAILS = 1;

  private static final int LAYOUT_ADAPTERAVAILABILITYITEM = 2;

  private static final int LAYOUT_ADAPTERBOXITEM = 3;

  private static final int LAYOUT_ADAPTERCOLLECTBYDEPARTMENTORDERPRODUCTITEM = 4;

  private static final int LAYOUT_ADAPTERCOLORITEM = 5;

  private static final int LAYOUT_ADAPTERCOMPLETEDDALIPRODUCTITEM = 6;

  private static final int LAYOUT_ADAPTERCOMPLETEDPRODUCTITEM = 7;

  private static final int LAYOUT_ADAPTERCOMPLETEDREPLACEDPRODUCTITEM = 8;

  private static final int LAYOUT_ADAPTERCREATEDBOXITEM = 9;

  private static final int LAYOUT_ADAPTERINPROGRESSDALIPRODUCTITEM = 10;

  private static final int LAYOUT_ADAPTERINPROGRESSPRODUCTITEM = 11;

  private static final int LAYOUT_ADAPTERITEMDELIGROUP = 12;

  private static final int LAYOUT_ADAPTERITEMDELISUBITEM = 13;

  /**
   * This is the first layout with a landscape variant. Both of its tags share this one internal id
   * and one resource id, so only the tag tells the two binding classes apart.
   */
  private static final int LAYOUT_ADAPTERLIBRARYPRODUCTITEM = 14;

  /**
   * This layout also accepts both a portrait tag and a landscape tag under a single internal id.
   */
  private static final int LAYOUT_ADAPTERMODIFICATIONITEM = 15;

  private static final int LAYOUT_ADAPTERMULTIPLEORDERINFOITEM = 16;

  private static final int LAYOUT_ADAPTERORDERBAGITEM = 17;

  private static final int LAYOUT_ADAPTERORDERCARINFOITEM = 18;

  private static final int LAYOUT_ADAPTERORDERINFOCOLLECTBYDEPARTMENTITEM = 19;

  /**
   * This layout accepts a landscape tag as well as the portrait one.
   */
  private static final int LAYOUT_ADAPTERORDERITEM = 20;

  private static final int LAYOUT_ADAPTERORDERPRICEITEM = 21;

  /**
   * This layout accepts a landscape tag as well as the portrait one.
   */
  private static final int LAYOUT_ADAPTERORDERPRODUCTITEM = 22;

  private static final int LAYOUT_ADAPTERORDERTITLEITEM = 23;

  private static final int LAYOUT_ADAPTERPAGERORDERSHORTINFOITEM = 24;

  private static final int LAYOUT_ADAPTERPAGERPRODUCTITEM = 25;

  private static final int LAYOUT_ADAPTERPARTIALLYDELIPRODUCTITEM = 26;

  private static final int LAYOUT_ADAPTERPARTIALLYDEPARTMENTITEM = 27;

  private static final int LAYOUT_ADAPTERPARTIALLYORDERINFOITEM = 28;

  private static final int LAYOUT_ADAPTERPARTIALLYPRODUCTITEM = 29;

  private static final int LAYOUT_ADAPTERPARTIALLYTITLEITEM = 30;

  private static final int LAYOUT_ADAPTERPRODUCTBYDEPARTMENTITEM = 31;

  /**
   * This layout accepts a landscape tag as well as the portrait one.
   */
  private static final int LAYOUT_ADAPTERPRODUCTITEM = 32;

  /**
   * This layout accepts a landscape tag as well as the portrait one.
   */
  private static final int LAYOUT_ADAPTERREPLACEMENTSPRODUCTITEM = 33;

  private static final int LAYOUT_ADAPTERSCANNEDPRODUCTITEM = 34;

  private static final int LAYOUT_ADAPTERSHIPPINGBOXITEM = 35;

  private static final int LAYOUT_ADAPTERSHIPPINGLABELSITEM = 36;

  private static final int LAYOUT_ADAPTERSHIPPINGPRODUCTITEM = 37;

  private static final int LAYOUT_ADAPTERSHIPPINGSERVICEITEM = 38;

  private static final int LAYOUT_ADAPTERSINGLEORDERINFOITEM = 39;

  /**
   * This is the last layout in the first block with a landscape variant among the adapter layouts.
   * The store item accepts both tags.
   */
  private static final int LAYOUT_ADAPTERSTOREITEM = 40;

  private static final int LAYOUT_FILTERORDERFRAGMENTDIALOG = 41;

  private static final int LAYOUT_FRAGMENTADDMODIFICATIONS = 42;

  private static final int LAYOUT_FRAGMENTADDPRODUCT = 43;

  private static final int LAYOUT_FRAGMENTAVAILABILITY = 44;

  private static final int LAYOUT_FRAGMENTAVAILABILITYTIMEPICKER = 45;

  private static final int LAYOUT_FRAGMENTBOXDETAILS = 46;

  private static final int LAYOUT_FRAGMENTDELIFOOD = 47;

  /**
   * This layout accepts a landscape tag as well as the portrait one.
   */
  private static final int LAYOUT_FRAGMENTIMAGEDETAILS = 48;

  private static final int LAYOUT_FRAGMENTINFORMATION = 49;

  /**
   * This is the last id handled by internalGetViewDataBinding0, since (50 - 1) / 50 is 0. It also
   * has a landscape variant.
   */
  private static final int LAYOUT_FRAGMENTMODIFICATIONIMAGEDETAILS = 50;

  /**
   * This is the first id routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTPOSSYNC = 51;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILS = 52;

  private static final int LAYOUT_FRAGMENTPRODUCTLIBRARY = 53;

  private static final int LAYOUT_FRAGMENTQUANTITY = 54;

  private static final int LAYOUT_FRAGMENTSHIPPING = 55;

  private static final int LAYOUT_LAYOUTADDPRODUCTSECTIONIMAGES = 56;

  private static final int LAYOUT_LAYOUTADDPRODUCTSECTIONINFO = 57;

  private static final int LAYOUT_LAYOUTADDPRODUCTSECTIONPRICE = 58;

  private static final int LAYOUT_LAYOUTADDPRODUCTSECTIONVOLUME = 59;

  private static final int LAYOUT_LAYOUTCOLOR = 60;

  private static final int LAYOUT_LAYOUTERRORVIEW = 61;

  private static final int LAYOUT_LAYOUTLOADING = 62;

  private static final int LAYOUT_LAYOUTPICKREPLACEMENTSPRODUCTITEM = 63;

  private static final int LAYOUT_LAYOUTSTATE = 64;

  /**
   * This is the highest id, and it matches the capacity of 65 given to INTERNAL_LAYOUT_ID_LOOKUP.
   * A new layout numbered 66 would still route to internalGetViewDataBinding1, because (66 - 1) /
   * 50 = 1. Id 101 would give 2, which getDataBinder's switch has no case for, so that layout
   * would come back as null.
   */
  private static final int LAYOUT_LAYOUTTOOLBAR = 65;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. SparseIntArray returns 0
   * from get for an absent key, which is why internal ids begin at 1. It is sized 65 for the 65
   * puts below, one per layout name; a landscape variant has no entry of its own because it shares
   * its layout's resource id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // Each put pairs one resource id with one internal id. A repeated resource key would replace
    // the earlier value and leave that earlier internal id with no path to its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shipping_order_details, LAYOUT_ACTIVITYSHIPPINGORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_availability_item, LAYOUT_ADAPTERAVAILABILITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_box_item, LAYOUT_ADAPTERBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_collect_by_department_order_product_item, LAYOUT_ADAPTERCOLLECTBYDEPARTMENTORDERPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_color_item, LAYOUT_ADAPTERCOLORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_completed_dali_product_item, LAYOUT_ADAPTERCOMPLETEDDALIPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_completed_product_item, LAYOUT_ADAPTERCOMPLETEDPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_completed_replaced_product_item, LAYOUT_ADAPTERCOMPLETEDREPLACEDPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_created_box_item, LAYOUT_ADAPTERCREATEDBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_in_progress_dali_product_item, LAYOUT_ADAPTERINPROGRESSDALIPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_in_progress_product_item, LAYOUT_ADAPTERINPROGRESSPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_deli_group, LAYOUT_ADAPTERITEMDELIGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_deli_sub_item, LAYOUT_ADAPTERITEMDELISUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_library_product_item, LAYOUT_ADAPTERLIBRARYPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_modification_item, LAYOUT_ADAPTERMODIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_multiple_order_info_item, LAYOUT_ADAPTERMULTIPLEORDERINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_bag_item, LAYOUT_ADAPTERORDERBAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_car_info_item, LAYOUT_ADAPTERORDERCARINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_info_collect_by_department_item, LAYOUT_ADAPTERORDERINFOCOLLECTBYDEPARTMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_item, LAYOUT_ADAPTERORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_price_item, LAYOUT_ADAPTERORDERPRICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_product_item, LAYOUT_ADAPTERORDERPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_title_item, LAYOUT_ADAPTERORDERTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_pager_order_short_info_item, LAYOUT_ADAPTERPAGERORDERSHORTINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_pager_product_item, LAYOUT_ADAPTERPAGERPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_partially_deli_product_item, LAYOUT_ADAPTERPARTIALLYDELIPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_partially_department_item, LAYOUT_ADAPTERPARTIALLYDEPARTMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_partially_order_info_item, LAYOUT_ADAPTERPARTIALLYORDERINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_partially_product_item, LAYOUT_ADAPTERPARTIALLYPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_partially_title_item, LAYOUT_ADAPTERPARTIALLYTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_product_by_department_item, LAYOUT_ADAPTERPRODUCTBYDEPARTMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_product_item, LAYOUT_ADAPTERPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_replacements_product_item, LAYOUT_ADAPTERREPLACEMENTSPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_scanned_product_item, LAYOUT_ADAPTERSCANNEDPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_shipping_box_item, LAYOUT_ADAPTERSHIPPINGBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_shipping_labels_item, LAYOUT_ADAPTERSHIPPINGLABELSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_shipping_product_item, LAYOUT_ADAPTERSHIPPINGPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_shipping_service_item, LAYOUT_ADAPTERSHIPPINGSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_single_order_info_item, LAYOUT_ADAPTERSINGLEORDERINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_store_item, LAYOUT_ADAPTERSTOREITEM);
    // From this layout on, the puts cover the dialog, fragment and shared layout sections, still
    // in the same order as the internal ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_order_fragment_dialog, LAYOUT_FILTERORDERFRAGMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_modifications, LAYOUT_FRAGMENTADDMODIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_product, LAYOUT_FRAGMENTADDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_availability, LAYOUT_FRAGMENTAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_availability_time_picker, LAYOUT_FRAGMENTAVAILABILITYTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_box_details, LAYOUT_FRAGMENTBOXDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deli_food, LAYOUT_FRAGMENTDELIFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_details, LAYOUT_FRAGMENTIMAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information, LAYOUT_FRAGMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modification_image_details, LAYOUT_FRAGMENTMODIFICATIONIMAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pos_sync, LAYOUT_FRAGMENTPOSSYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_details, LAYOUT_FRAGMENTPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_library, LAYOUT_FRAGMENTPRODUCTLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quantity, LAYOUT_FRAGMENTQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipping, LAYOUT_FRAGMENTSHIPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_product_section_images, LAYOUT_LAYOUTADDPRODUCTSECTIONIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_product_section_info, LAYOUT_LAYOUTADDPRODUCTSECTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_product_section_price, LAYOUT_LAYOUTADDPRODUCTSECTIONPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_product_section_volume, LAYOUT_LAYOUTADDPRODUCTSECTIONVOLUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_color, LAYOUT_LAYOUTCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_view, LAYOUT_LAYOUTERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pick_replacements_product_item, LAYOUT_LAYOUTPICKREPLACEMENTSPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_state, LAYOUT_LAYOUTSTATE);
    // This is the 65th put. Every internal id from 1 to 65 now has exactly one resource id
    // pointing to it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the tag with the expected
   * string, putting the literal on the left of equals, so a tag that is not a String fails the
   * comparison instead of throwing a ClassCastException. A match constructs the binding class for
   * that layout from the component and the root view. No match throws IllegalArgumentException
   * quoting the received tag. Only getDataBinder calls this method, after it has already rejected
   * a null tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case from 1 to 50 ends in either a return or a throw, so no case falls through into
    // the next one.
    switch(internalId) {
      // Example: for a view inflated from activity_shipping_order_details, getDataBinder finds
      // internal id 1 and computes (1 - 1) / 50 = 0, which lands here. The tag must then equal the
      // exact string below.
      case  LAYOUT_ACTIVITYSHIPPINGORDERDETAILS: {
        if ("layout/activity_shipping_order_details_0".equals(tag)) {
          return new ActivityShippingOrderDetailsBindingImpl(component, view);
        }
        // The message names the layout and echoes the tag. For example, a view tagged
        // "layout-land/activity_shipping_order_details_0" ends here, because this layout has no
        // landscape case.
        throw new IllegalArgumentException("The tag for activity_shipping_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERAVAILABILITYITEM: {
        if ("layout/adapter_availability_item_0".equals(tag)) {
          return new AdapterAvailabilityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_availability_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERBOXITEM: {
        if ("layout/adapter_box_item_0".equals(tag)) {
          return new AdapterBoxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_box_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCOLLECTBYDEPARTMENTORDERPRODUCTITEM: {
        if ("layout/adapter_collect_by_department_order_product_item_0".equals(tag)) {
          return new AdapterCollectByDepartmentOrderProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_collect_by_department_order_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCOLORITEM: {
        if ("layout/adapter_color_item_0".equals(tag)) {
          return new AdapterColorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_color_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCOMPLETEDDALIPRODUCTITEM: {
        if ("layout/adapter_completed_dali_product_item_0".equals(tag)) {
          return new AdapterCompletedDaliProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_completed_dali_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCOMPLETEDPRODUCTITEM: {
        if ("layout/adapter_completed_product_item_0".equals(tag)) {
          return new AdapterCompletedProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_completed_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCOMPLETEDREPLACEDPRODUCTITEM: {
        if ("layout/adapter_completed_replaced_product_item_0".equals(tag)) {
          return new AdapterCompletedReplacedProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_completed_replaced_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCREATEDBOXITEM: {
        if ("layout/adapter_created_box_item_0".equals(tag)) {
          return new AdapterCreatedBoxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_created_box_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERINPROGRESSDALIPRODUCTITEM: {
        if ("layout/adapter_in_progress_dali_product_item_0".equals(tag)) {
          return new AdapterInProgressDaliProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_in_progress_dali_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERINPROGRESSPRODUCTITEM: {
        if ("layout/adapter_in_progress_product_item_0".equals(tag)) {
          return new AdapterInProgressProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_in_progress_product_item is invalid. Received: " + tag);
      }
      // Deli group and sub-item layouts each accept only their portrait tag.
      case  LAYOUT_ADAPTERITEMDELIGROUP: {
        if ("layout/adapter_item_deli_group_0".equals(tag)) {
          return new AdapterItemDeliGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_deli_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMDELISUBITEM: {
        if ("layout/adapter_item_deli_sub_item_0".equals(tag)) {
          return new AdapterItemDeliSubItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_deli_sub_item is invalid. Received: " + tag);
      }
      // Two tags are accepted here: the portrait string builds
      // AdapterLibraryProductItemBindingImpl, and the "layout-land/" string builds the Land class.
      // Both come back typed as ViewDataBinding, so the concrete class depends on the tag.
      case  LAYOUT_ADAPTERLIBRARYPRODUCTITEM: {
        if ("layout/adapter_library_product_item_0".equals(tag)) {
          return new AdapterLibraryProductItemBindingImpl(component, view);
        }
        // The landscape test runs only after the portrait test fails. The two strings differ, so
        // the order does not change which class is built.
        if ("layout-land/adapter_library_product_item_0".equals(tag)) {
          return new AdapterLibraryProductItemBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_library_product_item is invalid. Received: " + tag);
      }
      // The modification item follows the same two-tag pattern, with the portrait test first.
      case  LAYOUT_ADAPTERMODIFICATIONITEM: {
        if ("layout/adapter_modification_item_0".equals(tag)) {
          return new AdapterModificationItemBindingImpl(component, view);
        }
        if ("layout-land/adapter_modification_item_0".equals(tag)) {
          return new AdapterModificationItemBindingLandImpl(component, view);
        }
        // This is reached when the tag matches neither the portrait nor the landscape string for
        // adapter_modification_item.
        throw new IllegalArgumentException("The tag for adapter_modification_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMULTIPLEORDERINFOITEM: {
        if ("layout/adapter_multiple_order_info_item_0".equals(tag)) {
          return new AdapterMultipleOrderInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_multiple_order_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERORDERBAGITEM: {
        if ("layout/adapter_order_bag_item_0".equals(tag)) {
          return new AdapterOrderBagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_bag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERORDERCARINFOITEM: {
        if ("layout/adapter_order_car_info_item_0".equals(tag)) {
          return new AdapterOrderCarInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_car_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERORDERINFOCOLLECTBYDEPARTMENTITEM: {
        if ("layout/adapter_order_info_collect_by_department_item_0".equals(tag)) {
          return new AdapterOrderInfoCollectByDepartmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_info_collect_by_department_item is invalid. Received: " + tag);
      }
      // The order item follows the two-tag pattern with the portrait test first.
      case  LAYOUT_ADAPTERORDERITEM: {
        if ("layout/adapter_order_item_0".equals(tag)) {
          return new AdapterOrderItemBindingImpl(component, view);
        }
        if ("layout-land/adapter_order_item_0".equals(tag)) {
          return new AdapterOrderItemBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERORDERPRICEITEM: {
        if ("layout/adapter_order_price_item_0".equals(tag)) {
          return new AdapterOrderPriceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_price_item is invalid. Received: " + tag);
      }
      // The order product item follows the two-tag pattern with the portrait test first.
      case  LAYOUT_ADAPTERORDERPRODUCTITEM: {
        if ("layout/adapter_order_product_item_0".equals(tag)) {
          return new AdapterOrderProductItemBindingImpl(component, view);
        }
        if ("layout-land/adapter_order_product_item_0".equals(tag)) {
          return new AdapterOrderProductItemBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERORDERTITLEITEM: {
        if ("layout/adapter_order_title_item_0".equals(tag)) {
          return new AdapterOrderTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPAGERORDERSHORTINFOITEM: {
        if ("layout/adapter_pager_order_short_info_item_0".equals(tag)) {
          return new AdapterPagerOrderShortInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_pager_order_short_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPAGERPRODUCTITEM: {
        if ("layout/adapter_pager_product_item_0".equals(tag)) {
          return new AdapterPagerProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_pager_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPARTIALLYDELIPRODUCTITEM: {
        if ("layout/adapter_partially_deli_product_item_0".equals(tag)) {
          return new AdapterPartiallyDeliProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_partially_deli_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPARTIALLYDEPARTMENTITEM: {
        if ("layout/adapter_partially_department_item_0".equals(tag)) {
          return new AdapterPartiallyDepartmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_partially_department_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPARTIALLYORDERINFOITEM: {
        if ("layout/adapter_partially_order_info_item_0".equals(tag)) {
          return new AdapterPartiallyOrderInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_partially_order_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPARTIALLYPRODUCTITEM: {
        if ("layout/adapter_partially_product_item_0".equals(tag)) {
          return new AdapterPartiallyProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_partially_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPARTIALLYTITLEITEM: {
        if ("layout/adapter_partially_title_item_0".equals(tag)) {
          return new AdapterPartiallyTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_partially_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPRODUCTBYDEPARTMENTITEM: {
        if ("layout/adapter_product_by_department_item_0".equals(tag)) {
          return new AdapterProductByDepartmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_product_by_department_item is invalid. Received: " + tag);
      }
      // Here the landscape test comes first, the reverse of the earlier cases. Either order gives
      // the same result, because a tag can equal only one of the two strings.
      case  LAYOUT_ADAPTERPRODUCTITEM: {
        if ("layout-land/adapter_product_item_0".equals(tag)) {
          return new AdapterProductItemBindingLandImpl(component, view);
        }
        if ("layout/adapter_product_item_0".equals(tag)) {
          return new AdapterProductItemBindingImpl(component, view);
        }
        // This is reached with a tag matching neither string. For example,
        // "layout-sw600dp/adapter_product_item_0" throws here, because only the plain and
        // "layout-land/" folders have cases.
        throw new IllegalArgumentException("The tag for adapter_product_item is invalid. Received: " + tag);
      }
      // The replacements item also checks landscape first, with the same outcome as portrait-first
      // ordering.
      case  LAYOUT_ADAPTERREPLACEMENTSPRODUCTITEM: {
        if ("layout-land/adapter_replacements_product_item_0".equals(tag)) {
          return new AdapterReplacementsProductItemBindingLandImpl(component, view);
        }
        if ("layout/adapter_replacements_product_item_0".equals(tag)) {
          return new AdapterReplacementsProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_replacements_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSCANNEDPRODUCTITEM: {
        if ("layout/adapter_scanned_product_item_0".equals(tag)) {
          return new AdapterScannedProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_scanned_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSHIPPINGBOXITEM: {
        if ("layout/adapter_shipping_box_item_0".equals(tag)) {
          return new AdapterShippingBoxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_shipping_box_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSHIPPINGLABELSITEM: {
        if ("layout/adapter_shipping_labels_item_0".equals(tag)) {
          return new AdapterShippingLabelsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_shipping_labels_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSHIPPINGPRODUCTITEM: {
        if ("layout/adapter_shipping_product_item_0".equals(tag)) {
          return new AdapterShippingProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_shipping_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSHIPPINGSERVICEITEM: {
        if ("layout/adapter_shipping_service_item_0".equals(tag)) {
          return new AdapterShippingServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_shipping_service_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSINGLEORDERINFOITEM: {
        if ("layout/adapter_single_order_info_item_0".equals(tag)) {
          return new AdapterSingleOrderInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_single_order_info_item is invalid. Received: " + tag);
      }
      // The store item checks landscape first, then portrait.
      case  LAYOUT_ADAPTERSTOREITEM: {
        if ("layout-land/adapter_store_item_0".equals(tag)) {
          return new AdapterStoreItemBindingLandImpl(component, view);
        }
        if ("layout/adapter_store_item_0".equals(tag)) {
          return new AdapterStoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_store_item is invalid. Received: " + tag);
      }
      // From here to the end of this method, every layout accepts only its portrait tag, except
      // the two image-details fragments.
      case  LAYOUT_FILTERORDERFRAGMENTDIALOG: {
        if ("layout/filter_order_fragment_dialog_0".equals(tag)) {
          return new FilterOrderFragmentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_order_fragment_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDMODIFICATIONS: {
        if ("layout/fragment_add_modifications_0".equals(tag)) {
          return new FragmentAddModificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_modifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDPRODUCT: {
        if ("layout/fragment_add_product_0".equals(tag)) {
          return new FragmentAddProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAVAILABILITY: {
        if ("layout/fragment_availability_0".equals(tag)) {
          return new FragmentAvailabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_availability is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAVAILABILITYTIMEPICKER: {
        if ("layout/fragment_availability_time_picker_0".equals(tag)) {
          return new FragmentAvailabilityTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_availability_time_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOXDETAILS: {
        if ("layout/fragment_box_details_0".equals(tag)) {
          return new FragmentBoxDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_box_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIFOOD: {
        if ("layout/fragment_deli_food_0".equals(tag)) {
          return new FragmentDeliFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deli_food is invalid. Received: " + tag);
      }
      // The image details fragment accepts both tags, with the portrait test first.
      case  LAYOUT_FRAGMENTIMAGEDETAILS: {
        if ("layout/fragment_image_details_0".equals(tag)) {
          return new FragmentImageDetailsBindingImpl(component, view);
        }
        if ("layout-land/fragment_image_details_0".equals(tag)) {
          return new FragmentImageDetailsBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFORMATION: {
        if ("layout/fragment_information_0".equals(tag)) {
          return new FragmentInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
      }
      // The modification image details fragment accepts both tags. Its internal id, 50, is the
      // largest that (id - 1) / 50 maps to 0.
      case  LAYOUT_FRAGMENTMODIFICATIONIMAGEDETAILS: {
        if ("layout/fragment_modification_image_details_0".equals(tag)) {
          return new FragmentModificationImageDetailsBindingImpl(component, view);
        }
        if ("layout-land/fragment_modification_image_details_0".equals(tag)) {
          return new FragmentModificationImageDetailsBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_modification_image_details is invalid. Received: " + tag);
      }
    }
    // This is reached only for an id with no case here. getDataBinder sends only ids 1 to 50 to
    // this method, and each of them has a case above.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 65, with the same tag contract as
   * internalGetViewDataBinding0. None of the layouts in this block accepts a "layout-land/" tag,
   * so any landscape tag ends in the throw of its case.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // fragment_pos_sync is the first id of this block: (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTPOSSYNC: {
        if ("layout/fragment_pos_sync_0".equals(tag)) {
          return new FragmentPosSyncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pos_sync is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTDETAILS: {
        if ("layout/fragment_product_details_0".equals(tag)) {
          return new FragmentProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTLIBRARY: {
        if ("layout/fragment_product_library_0".equals(tag)) {
          return new FragmentProductLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_library is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUANTITY: {
        if ("layout/fragment_quantity_0".equals(tag)) {
          return new FragmentQuantityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quantity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHIPPING: {
        if ("layout/fragment_shipping_0".equals(tag)) {
          return new FragmentShippingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shipping is invalid. Received: " + tag);
      }
      // The four add-product section layouts, ids 56 to 59, each accept only their portrait tag.
      case  LAYOUT_LAYOUTADDPRODUCTSECTIONIMAGES: {
        if ("layout/layout_add_product_section_images_0".equals(tag)) {
          return new LayoutAddProductSectionImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_product_section_images is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDPRODUCTSECTIONINFO: {
        if ("layout/layout_add_product_section_info_0".equals(tag)) {
          return new LayoutAddProductSectionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_product_section_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDPRODUCTSECTIONPRICE: {
        if ("layout/layout_add_product_section_price_0".equals(tag)) {
          return new LayoutAddProductSectionPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_product_section_price is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDPRODUCTSECTIONVOLUME: {
        if ("layout/layout_add_product_section_volume_0".equals(tag)) {
          return new LayoutAddProductSectionVolumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_product_section_volume is invalid. Received: " + tag);
      }
      // The shared layouts for color, error, loading, state and toolbar follow, each with one
      // accepted tag.
      case  LAYOUT_LAYOUTCOLOR: {
        if ("layout/layout_color_0".equals(tag)) {
          return new LayoutColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_color is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTERRORVIEW: {
        if ("layout/layout_error_view_0".equals(tag)) {
          return new LayoutErrorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_error_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOADING: {
        if ("layout/layout_loading_0".equals(tag)) {
          return new LayoutLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPICKREPLACEMENTSPRODUCTITEM: {
        if ("layout/layout_pick_replacements_product_item_0".equals(tag)) {
          return new LayoutPickReplacementsProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pick_replacements_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTATE: {
        if ("layout/layout_state_0".equals(tag)) {
          return new LayoutStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_state is invalid. Received: " + tag);
      }
      // This is the last case, id 65, which gives (65 - 1) / 50 = 1.
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
    }
    // This is reached only for an id outside 51 to 65, which getDataBinder never routes here.
    return null;
  }

  /**
   * Looks up the binding for a single root view inflated from layoutId. An unknown resource id
   * yields 0 and the method returns null without reading the tag. For a known layout, the root
   * view must carry a tag, otherwise a RuntimeException is thrown; the block index then selects
   * the switch method that builds the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for any resource id not put in the static block above, and the > 0 test relies
    // on that.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required because a portrait layout and its landscape variant share one resource
      // id, and only the tag string tells them apart.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: fragment_image_details has id 48, giving 47 / 50 = 0 and the first method;
      // layout_color has id 60, giving 59 / 50 = 1 and the second. Ids are at least 1 here, so the
      // integer division yields 0 for 1 to 50 and 1 for 51 to 100.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // This is reached for unknown layouts, or for a block index other than 0 or 1, which none of
    // the ids 1 to 65 produce.
    return null;
  }

  /**
   * Overload for a binding built over several root views. A null or empty array returns null
   * before any lookup. For a known layout, only the first view's tag is checked, and a missing tag
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for every known layout with a tagged first view, the method
      // goes on to return null.
      switch ((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its layout resource id. The portrait and landscape tags of
   * one layout give the same id: both "layout/adapter_store_item_0" and
   * "layout-land/adapter_store_item_0" return R.layout.adapter_store_item. A null or unknown tag
   * returns 0, which is never a valid Android resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here for null means InnerLayoutIdLookup is not touched, so a null tag does not
    // trigger building its 74-entry map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a missing entry's null Integer would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-variable index into its name by reading InnerBrLookup. Indexes 0 to 46 are
   * filled; for example, 0 gives "_all" and 46 gives "viewModel". Any other index returns null,
   * because SparseArray.get returns null for an absent key, and the result is passed on without a
   * default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding two mappers: the androidx data binding base adapters
   * mapper and the mapper from the exceptionlibrary package. The list is sized exactly for those
   * two.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.exceptionlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built only when sKeys is first read, since Java initializes a
   * nested class on first use. That happens on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 47 matches the puts below, which use the contiguous keys 0 to 46.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(47);

    static {
      // Index 0 holds "_all". The names from index 1 onward follow character order, with uppercase
      // letters sorting before lowercase; that is why "deliFoodViewModel" comes before "deliGroup"
      // and "posSyncViewModel" before "position".
      sKeys.put(0, "_all");
      sKeys.put(1, "addModificationViewModel");
      sKeys.put(2, "addProductViewModel");
      sKeys.put(3, "availabilityViewModel");
      sKeys.put(4, "bendableQty");
      sKeys.put(5, "bendableWeight");
      sKeys.put(6, "currencyModel");
      sKeys.put(7, "data");
      sKeys.put(8, "deliFoodViewModel");
      sKeys.put(9, "deliGroup");
      sKeys.put(10, "delivery");
      sKeys.put(11, "displayType");
      sKeys.put(12, "dropOff");
      sKeys.put(13, "enableCounting");
      sKeys.put(14, "enableModel");
      sKeys.put(15, "enableQuickCollecting");
      sKeys.put(16, "fragment");
      sKeys.put(17, "imageDetailsViewModel");
      sKeys.put(18, "informationViewModel");
      sKeys.put(19, "internalNotes");
      sKeys.put(20, "isChecked");
      sKeys.put(21, "isMultiselect");
      sKeys.put(22, "isSelectedEnable");
      // Indexes 21 and 22 both start with "is", and sort by the letter after it: "isM" comes
      // before "isS".
      sKeys.put(23, "item");
      sKeys.put(24, "modification");
      sKeys.put(25, "modificationsImageDetailsViewModel");
      sKeys.put(26, "orderId");
      sKeys.put(27, "orderProduct");
      sKeys.put(28, "payment");
      sKeys.put(29, "period");
      sKeys.put(30, "person");
      sKeys.put(31, "posSyncViewModel");
      sKeys.put(32, "position");
      sKeys.put(33, "product");
      sKeys.put(34, "qty");
      sKeys.put(35, "quantityViewModel");
      sKeys.put(36, "rule");
      sKeys.put(37, "selectable");
      sKeys.put(38, "selected");
      sKeys.put(39, "selectedColor");
      sKeys.put(40, "selectedVisibility");
      sKeys.put(41, "shippingPrice");
      sKeys.put(42, "shippingViewModel");
      sKeys.put(43, "subItem");
      sKeys.put(44, "symbol");
      sKeys.put(45, "type");
      // 46 is the largest key, so convertBrIdToString(47) or any higher index returns null.
      sKeys.put(46, "viewModel");
    }
  }

  /**
   * Holder class for the tag-to-resource map, built on the first getLayoutId call with a non-null
   * tag. It holds 74 entries: 65 portrait tags plus 9 landscape tags.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 74 up to a table of 128. At the default load factor of 0.75,
     * that allows 96 entries before resizing, so the 74 puts below never resize the table.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(74);

    static {
      // Keys are the exact tag strings that the switch methods compare against, and values are
      // R.layout ids. A tag missing here but accepted there would still bind, yet getLayoutId
      // would return 0 for it.
      sKeys.put("layout/activity_shipping_order_details_0", com.peltalio.android.lepartners.R.layout.activity_shipping_order_details);
      sKeys.put("layout/adapter_availability_item_0", com.peltalio.android.lepartners.R.layout.adapter_availability_item);
      sKeys.put("layout/adapter_box_item_0", com.peltalio.android.lepartners.R.layout.adapter_box_item);
      sKeys.put("layout/adapter_collect_by_department_order_product_item_0", com.peltalio.android.lepartners.R.layout.adapter_collect_by_department_order_product_item);
      sKeys.put("layout/adapter_color_item_0", com.peltalio.android.lepartners.R.layout.adapter_color_item);
      sKeys.put("layout/adapter_completed_dali_product_item_0", com.peltalio.android.lepartners.R.layout.adapter_completed_dali_product_item);
      sKeys.put("layout/adapter_completed_product_item_0", com.peltalio.android.lepartners.R.layout.adapter_completed_product_item);
      sKeys.put("layout/adapter_completed_replaced_product_item_0", com.peltalio.android.lepartners.R.layout.adapter_completed_replaced_product_item);
      sKeys.put("layout/adapter_created_box_item_0", com.peltalio.android.lepartners.R.layout.adapter_created_box_item);
      sKeys.put("layout/adapter_in_progress_dali_product_item_0", com.peltalio.android.lepartners.R.layout.adapter_in_progress_dali_product_item);
      sKeys.put("layout/adapter_in_progress_product_item_0", com.peltalio.android.lepartners.R.layout.adapter_in_progress_product_item);
      sKeys.put("layout/adapter_item_deli_group_0", com.peltalio.android.lepartners.R.layout.adapter_item_deli_group);
      sKeys.put("layout/adapter_item_deli_sub_item_0", com.peltalio.android.lepartners.R.layout.adapter_item_deli_sub_item);
      sKeys.put("layout/adapter_library_product_item_0", com.peltalio.android.lepartners.R.layout.adapter_library_product_item);
      // The landscape tag maps to the same resource id as the portrait tag just before it, so
      // getLayoutId cannot tell the two apart; only the switch methods distinguish them.
      sKeys.put("layout-land/adapter_library_product_item_0", com.peltalio.android.lepartners.R.layout.adapter_library_product_item);
      sKeys.put("layout/adapter_modification_item_0", com.peltalio.android.lepartners.R.layout.adapter_modification_item);
      sKeys.put("layout-land/adapter_modification_item_0", com.peltalio.android.lepartners.R.layout.adapter_modification_item);
      sKeys.put("layout/adapter_multiple_order_info_item_0", com.peltalio.android.lepartners.R.layout.adapter_multiple_order_info_item);
      sKeys.put("layout/adapter_order_bag_item_0", com.peltalio.android.lepartners.R.layout.adapter_order_bag_item);
      sKeys.put("layout/adapter_order_car_info_item_0", com.peltalio.android.lepartners.R.layout.adapter_order_car_info_item);
      sKeys.put("layout/adapter_order_info_collect_by_department_item_0", com.peltalio.android.lepartners.R.layout.adapter_order_info_collect_by_department_item);
      sKeys.put("layout/adapter_order_item_0", com.peltalio.android.lepartners.R.layout.adapter_order_item);
      // The second key for adapter_order_item likewise resolves to the portrait tag's resource id.
      sKeys.put("layout-land/adapter_order_item_0", com.peltalio.android.lepartners.R.layout.adapter_order_item);
      sKeys.put("layout/adapter_order_price_item_0", com.peltalio.android.lepartners.R.layout.adapter_order_price_item);
      sKeys.put("layout/adapter_order_product_item_0", com.peltalio.android.lepartners.R.layout.adapter_order_product_item);
      sKeys.put("layout-land/adapter_order_product_item_0", com.peltalio.android.lepartners.R.layout.adapter_order_product_item);
      sKeys.put("layout/adapter_order_title_item_0", com.peltalio.android.lepartners.R.layout.adapter_order_title_item);
      sKeys.put("layout/adapter_pager_order_short_info_item_0", com.peltalio.android.lepartners.R.layout.adapter_pager_order_short_info_item);
      sKeys.put("layout/adapter_pager_product_item_0", com.peltalio.android.lepartners.R.layout.adapter_pager_product_item);
      sKeys.put("layout/adapter_partially_deli_product_item_0", com.peltalio.android.lepartners.R.layout.adapter_partially_deli_product_item);
      sKeys.put("layout/adapter_partially_department_item_0", com.peltalio.android.lepartners.R.layout.adapter_partially_department_item);
      sKeys.put("layout/adapter_partially_order_info_item_0", com.peltalio.android.lepartners.R.layout.adapter_partially_order_info_item);
      sKeys.put("layout/adapter_partially_product_item_0", com.peltalio.android.lepartners.R.layout.adapter_partially_product_item);
      sKeys.put("layout/adapter_partially_title_item_0", com.peltalio.android.lepartners.R.layout.adapter_partially_title_item);
      sKeys.put("layout/adapter_product_by_department_item_0", com.peltalio.android.lepartners.R.layout.adapter_product_by_department_item);
      // Here the landscape key is put first. HashMap lookups do not depend on insertion order, so
      // both tags resolve the same way.
      sKeys.put("layout-land/adapter_product_item_0", com.peltalio.android.lepartners.R.layout.adapter_product_item);
      sKeys.put("layout/adapter_product_item_0", com.peltalio.android.lepartners.R.layout.adapter_product_item);
      sKeys.put("layout-land/adapter_replacements_product_item_0", com.peltalio.android.lepartners.R.layout.adapter_replacements_product_item);
      sKeys.put("layout/adapter_replacements_product_item_0", com.peltalio.android.lepartners.R.layout.adapter_replacements_product_item);
      sKeys.put("layout/adapter_scanned_product_item_0", com.peltalio.android.lepartners.R.layout.adapter_scanned_product_item);
      sKeys.put("layout/adapter_shipping_box_item_0", com.peltalio.android.lepartners.R.layout.adapter_shipping_box_item);
      sKeys.put("layout/adapter_shipping_labels_item_0", com.peltalio.android.lepartners.R.layout.adapter_shipping_labels_item);
      sKeys.put("layout/adapter_shipping_product_item_0", com.peltalio.android.lepartners.R.layout.adapter_shipping_product_item);
      sKeys.put("layout/adapter_shipping_service_item_0", com.peltalio.android.lepartners.R.layout.adapter_shipping_service_item);
      sKeys.put("layout/adapter_single_order_info_item_0", com.peltalio.android.lepartners.R.layout.adapter_single_order_info_item);
      // The store item's landscape tag is again put before its portrait tag, with the same lookup
      // result.
      sKeys.put("layout-land/adapter_store_item_0", com.peltalio.android.lepartners.R.layout.adapter_store_item);
      sKeys.put("layout/adapter_store_item_0", com.peltalio.android.lepartners.R.layout.adapter_store_item);
      sKeys.put("layout/filter_order_fragment_dialog_0", com.peltalio.android.lepartners.R.layout.filter_order_fragment_dialog);
      sKeys.put("layout/fragment_add_modifications_0", com.peltalio.android.lepartners.R.layout.fragment_add_modifications);
      sKeys.put("layout/fragment_add_product_0", com.peltalio.android.lepartners.R.layout.fragment_add_product);
      sKeys.put("layout/fragment_availability_0", com.peltalio.android.lepartners.R.layout.fragment_availability);
      sKeys.put("layout/fragment_availability_time_picker_0", com.peltalio.android.lepartners.R.layout.fragment_availability_time_picker);
      sKeys.put("layout/fragment_box_details_0", com.peltalio.android.lepartners.R.layout.fragment_box_details);
      sKeys.put("layout/fragment_deli_food_0", com.peltalio.android.lepartners.R.layout.fragment_deli_food);
      sKeys.put("layout/fragment_image_details_0", com.peltalio.android.lepartners.R.layout.fragment_image_details);
      // The image details fragment has two keys, one per tag, both mapping to
      // R.layout.fragment_image_details.
      sKeys.put("layout-land/fragment_image_details_0", com.peltalio.android.lepartners.R.layout.fragment_image_details);
      sKeys.put("layout/fragment_information_0", com.peltalio.android.lepartners.R.layout.fragment_information);
      sKeys.put("layout/fragment_modification_image_details_0", com.peltalio.android.lepartners.R.layout.fragment_modification_image_details);
      // This is the last landscape key. From here on, each layout has only its portrait tag.
      sKeys.put("layout-land/fragment_modification_image_details_0", com.peltalio.android.lepartners.R.layout.fragment_modification_image_details);
      sKeys.put("layout/fragment_pos_sync_0", com.peltalio.android.lepartners.R.layout.fragment_pos_sync);
      sKeys.put("layout/fragment_product_details_0", com.peltalio.android.lepartners.R.layout.fragment_product_details);
      sKeys.put("layout/fragment_product_library_0", com.peltalio.android.lepartners.R.layout.fragment_product_library);
      sKeys.put("layout/fragment_quantity_0", com.peltalio.android.lepartners.R.layout.fragment_quantity);
      sKeys.put("layout/fragment_shipping_0", com.peltalio.android.lepartners.R.layout.fragment_shipping);
      sKeys.put("layout/layout_add_product_section_images_0", com.peltalio.android.lepartners.R.layout.layout_add_product_section_images);
      sKeys.put("layout/layout_add_product_section_info_0", com.peltalio.android.lepartners.R.layout.layout_add_product_section_info);
      sKeys.put("layout/layout_add_product_section_price_0", com.peltalio.android.lepartners.R.layout.layout_add_product_section_price);
      sKeys.put("layout/layout_add_product_section_volume_0", com.peltalio.android.lepartners.R.layout.layout_add_product_section_volume);
      sKeys.put("layout/layout_color_0", com.peltalio.android.lepartners.R.layout.layout_color);
      sKeys.put("layout/layout_error_view_0", com.peltalio.android.lepartners.R.layout.layout_error_view);
      sKeys.put("layout/layout_loading_0", com.peltalio.android.lepartners.R.layout.layout_loading);
      sKeys.put("layout/layout_pick_replacements_product_item_0", com.peltalio.android.lepartners.R.layout.layout_pick_replacements_product_item);
      sKeys.put("layout/layout_state_0", com.peltalio.android.lepartners.R.layout.layout_state);
      // This is the 74th put and the last tag string. It maps to the same layout as internal id
      // 65.
      sKeys.put("layout/layout_toolbar_0", com.peltalio.android.lepartners.R.layout.layout_toolbar);
    }
  }
}
