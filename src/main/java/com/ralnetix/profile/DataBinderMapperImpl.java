/*
 * Picks the generated binding class for an inflated view, covering two layouts. A layout resource
 * id is first turned into a local index through layoutIdToBindingId. The root view's tag must then
 * equal the expected tag string before the binding is built, and any other tag throws. getLayoutId
 * runs the reverse lookup from tag to layout id, and convertBrIdToString turns property ids into
 * names. collectDependencies adds the base adapters mapper.
 */
package com.ralnetix.profile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetix.profile.databinding.FragmentShowfollowBindingImpl;
import com.ralnetix.profile.databinding.FragmentStoryhistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not in this table.
   */
  public static final SparseIntArray layoutIdToBindingId = new SparseIntArray(2);

  static {
    layoutIdToBindingId.put(R.layout.fragment_showfollow, 1);
    layoutIdToBindingId.put(R.layout.fragment_storyhistory, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_showfollow gives 1, while an unknown layout id gives 0 and
    // falls through to null.
    int localizedLayoutId = layoutIdToBindingId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the "_0" tag is accepted here; a tagged view with any other tag throws instead of
          // returning null.
          if ("layout/fragment_showfollow_0".equals(tag)) {
            return new FragmentShowfollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_showfollow is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_storyhistory_0".equals(tag)) {
            return new FragmentStoryhistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_storyhistory is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.layoutTagToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToBindingId.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No cases are listed, so a known layout id still returns null once the tag check passes.
      switch (localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids missing from the table return null, the SparseArray default.
    return BindingNameLookup.bindingIdToName.get(localId);
  }

  public static class BindingNameLookup {
    public static final SparseArray<String> bindingIdToName = new SparseArray<String>(2);
    static {
      bindingIdToName.put(0, "_all");
      bindingIdToName.put(1, "viewModel");
    }
  }

  public static class LayoutTagLookup {
    /**
     * Keys are the same tag strings checked in getDataBinder, so both tables must change together.
     */
    public static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(2);
    static {
      layoutTagToId.put("layout/fragment_showfollow_0", R.layout.fragment_showfollow);
      layoutTagToId.put("layout/fragment_storyhistory_0", R.layout.fragment_storyhistory);
    }
  }
}
