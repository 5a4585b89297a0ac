// Stand-in for the data binding mapper of the exception library (com.android.exceptionlibrary),
// which the app's own DataBinderMapperImpl lists among its dependencies. The library has no
// layouts; its variable ids are those of com.android.exceptionlibrary.BR.
package com.android.exceptionlibrary;

import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // No layout of this library exists, so no id is ever this library's.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Names of the BR ids, read once from the fields of com.android.exceptionlibrary.BR. BR.java
     * lives in src/main/java and the stand-ins compile before it, so it is found by name at run
     * time rather than referenced here.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>();

        static {
            try {
                for (Field field : Class.forName("com.android.exceptionlibrary.BR").getFields()) {
                    if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
                        sKeys.put(field.getInt(null), field.getName());
                    }
                }
            } catch (ReflectiveOperationException e) {
                Log.e("DataBinderMapperImpl", "com.android.exceptionlibrary.BR is missing", e);
            }
        }
    }
}
