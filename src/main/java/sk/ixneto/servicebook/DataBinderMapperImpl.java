/*
 * Maps Android layout resource ids to the concrete data-binding classes for the app's twelve
 * binding layouts. getDataBinder turns a resource id into a small local code via
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view carries the expected tag, and builds the
 * matching BindingImpl. getLayoutId does the reverse lookup from tag to resource id, and
 * convertBrIdToString names the BR variable ids. collectDependencies adds the base-adapters
 * mapper. A resource id missing from the table yields null or 0 rather than an error.
 */
package sk.ixneto.servicebook;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import sk.ixneto.servicebook.databinding.ActivityDeviceDetailBindingImpl;
import sk.ixneto.servicebook.databinding.ActivityDeviceDetailContentBindingImpl;
import sk.ixneto.servicebook.databinding.ActivityDeviceDetailToolbarBindingImpl;
import sk.ixneto.servicebook.databinding.ActivityInfoBindingImpl;
import sk.ixneto.servicebook.databinding.ActivityInfoContentBindingImpl;
import sk.ixneto.servicebook.databinding.ActivityTechnicianDetailBindingImpl;
import sk.ixneto.servicebook.databinding.ActivityTechnicianDetailContentBindingImpl;
import sk.ixneto.servicebook.databinding.FragmentDeviceDetailBindingImpl;
import sk.ixneto.servicebook.databinding.FragmentDeviceDetailContentBindingImpl;
import sk.ixneto.servicebook.databinding.FragmentDeviceDetailFooterBindingImpl;
import sk.ixneto.servicebook.databinding.FragmentDeviceDetailHeaderBindingImpl;
import sk.ixneto.servicebook.databinding.ToolbarBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes 1 to 12 serve as switch labels. Zero is left unused because SparseIntArray.get
     * returns 0 for a missing key, which getDataBinder treats as a layout it does not handle.
     */
    private static final int LAYOUT_ACTIVITYDEVICEDETAIL = 1;
    private static final int LAYOUT_ACTIVITYDEVICEDETAILCONTENT = 2;
    private static final int LAYOUT_ACTIVITYDEVICEDETAILTOOLBAR = 3;
    private static final int LAYOUT_ACTIVITYINFO = 4;
    private static final int LAYOUT_ACTIVITYINFOCONTENT = 5;
    private static final int LAYOUT_ACTIVITYTECHNICIANDETAIL = 6;
    private static final int LAYOUT_ACTIVITYTECHNICIANDETAILCONTENT = 7;
    private static final int LAYOUT_FRAGMENTDEVICEDETAIL = 8;
    private static final int LAYOUT_FRAGMENTDEVICEDETAILCONTENT = 9;
    private static final int LAYOUT_FRAGMENTDEVICEDETAILFOOTER = 10;
    private static final int LAYOUT_FRAGMENTDEVICEDETAILHEADER = 11;
    private static final int LAYOUT_TOOLBAR = 12;
    /**
     * Resource id to local code; the initial capacity of 12 equals the number of entries put
     * below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

    static {
        // Filled once when the class loads. Each resource id must map to the constant of its own
        // case in getDataBinder, or the wrong tag check and binding class would be used.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_detail, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_detail_content, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_detail_toolbar, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_content, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_technician_detail, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_technician_detail_content, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_detail, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_detail_content, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_detail_footer, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_detail_header, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, 12);
    }

    /**
     * Holder class, so sKeys is built only when convertBrIdToString first touches it; the keys
     * must match the constants in BR.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "handlers");
            sKeys.put(2, "model");
        }

        private InnerBrLookup() {
        }
    }

    /**
     * Same lazy-holder pattern for getLayoutId. The tag strings here must match the ones
     * getDataBinder checks, or a tag would resolve to a layout whose binding rejects it.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(12);

        static {
            sKeys.put("layout/activity_device_detail_0", Integer.valueOf(R.layout.activity_device_detail));
            sKeys.put("layout/activity_device_detail_content_0", Integer.valueOf(R.layout.activity_device_detail_content));
            sKeys.put("layout/activity_device_detail_toolbar_0", Integer.valueOf(R.layout.activity_device_detail_toolbar));
            sKeys.put("layout/activity_info_0", Integer.valueOf(R.layout.activity_info));
            sKeys.put("layout/activity_info_content_0", Integer.valueOf(R.layout.activity_info_content));
            sKeys.put("layout/activity_technician_detail_0", Integer.valueOf(R.layout.activity_technician_detail));
            sKeys.put("layout/activity_technician_detail_content_0", Integer.valueOf(R.layout.activity_technician_detail_content));
            sKeys.put("layout/fragment_device_detail_0", Integer.valueOf(R.layout.fragment_device_detail));
            sKeys.put("layout/fragment_device_detail_content_0", Integer.valueOf(R.layout.fragment_device_detail_content));
            sKeys.put("layout/fragment_device_detail_footer_0", Integer.valueOf(R.layout.fragment_device_detail_footer));
            sKeys.put("layout/fragment_device_detail_header_0", Integer.valueOf(R.layout.fragment_device_detail_header));
            sKeys.put("layout/toolbar_0", Integer.valueOf(R.layout.toolbar));
        }

        private InnerLayoutIdLookup() {
        }
    }

    /**
     * Builds the binding for a single root view. It returns null for layouts outside this table
     * and throws when the layout is known but the view's tag is missing or wrong.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown id gives 0, which skips the tag check and the switch and falls through to
        // return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // A known layout whose root view has no tag cannot be matched to a variant, so
                // this throws instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                // Each case accepts only its exact tag. Code 1 with tag
                // "layout/activity_device_detail_0" builds ActivityDeviceDetailBindingImpl; any
                // other tag throws IllegalArgumentException quoting the tag it received.
                case LAYOUT_ACTIVITYDEVICEDETAIL /* 1 */:
                    if ("layout/activity_device_detail_0".equals(tag)) {
                        return new ActivityDeviceDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_device_detail is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYDEVICEDETAILCONTENT /* 2 */:
                    if ("layout/activity_device_detail_content_0".equals(tag)) {
                        return new ActivityDeviceDetailContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_device_detail_content is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYDEVICEDETAILTOOLBAR /* 3 */:
                    if ("layout/activity_device_detail_toolbar_0".equals(tag)) {
                        return new ActivityDeviceDetailToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_device_detail_toolbar is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYINFO /* 4 */:
                    if ("layout/activity_info_0".equals(tag)) {
                        return new ActivityInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYINFOCONTENT /* 5 */:
                    if ("layout/activity_info_content_0".equals(tag)) {
                        return new ActivityInfoContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_info_content is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYTECHNICIANDETAIL /* 6 */:
                    if ("layout/activity_technician_detail_0".equals(tag)) {
                        return new ActivityTechnicianDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_technician_detail is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYTECHNICIANDETAILCONTENT /* 7 */:
                    if ("layout/activity_technician_detail_content_0".equals(tag)) {
                        return new ActivityTechnicianDetailContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_technician_detail_content is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTDEVICEDETAIL /* 8 */:
                    if ("layout/fragment_device_detail_0".equals(tag)) {
                        return new FragmentDeviceDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_device_detail is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTDEVICEDETAILCONTENT /* 9 */:
                    if ("layout/fragment_device_detail_content_0".equals(tag)) {
                        return new FragmentDeviceDetailContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_device_detail_content is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTDEVICEDETAILFOOTER /* 10 */:
                    if ("layout/fragment_device_detail_footer_0".equals(tag)) {
                        return new FragmentDeviceDetailFooterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_device_detail_footer is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTDEVICEDETAILHEADER /* 11 */:
                    if ("layout/fragment_device_detail_header_0".equals(tag)) {
                        return new FragmentDeviceDetailHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_device_detail_header is invalid. Received: " + tag);
                case LAYOUT_TOOLBAR /* 12 */:
                    if ("layout/toolbar_0".equals(tag)) {
                        return new ToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
            }
        }
        return null;
    }

    /**
     * Multi-root variant. None of these layouts is built here: it throws only when the layout is
     * known and the first view has no tag, and otherwise returns null.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // The assignment inside the condition does the map lookup. A null or unknown tag returns
        // 0, and "layout/toolbar_0" returns R.layout.toolbar.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // Returns null for any id other than 0, 1 and 2.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Lists only the base-adapters mapper, so the caller can also consult that library's
        // mapper for its own layouts and ids.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
