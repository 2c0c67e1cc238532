/*
 * Maps layout resource ids and layout tag strings to the generated binding classes for four
 * layouts, and maps BR field ids to their names. Before getDataBinder builds a binding, it checks
 * that the root view carries the expected tag for that layout. getLayoutId does the reverse
 * lookup, from a tag to a layout id. Unknown layouts or tags give null or 0 rather than an
 * exception.
 */
package android.databinding;

import android.view.View;

import com.dradania.R;
import com.dradania.databinding.ActivityCapturePhotoBinding;
import com.dradania.databinding.ActivityConfirmAdulthoodBinding;
import com.dradania.databinding.ActivityDevicePairingBinding;
import com.dradania.databinding.FragmentAppUpdateDialogBinding;

class DataBinderMapperImpl extends DataBinderMapper {
  
  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A listed layout whose root view has no tag throws RuntimeException, and one whose tag
    // differs from the expected string throws IllegalArgumentException; layout ids not listed here
    // fall through to null.
    switch(layoutId) {
        case R.layout.fragment_app_update_dialog: {
          final Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/fragment_app_update_dialog_0".equals(tag)) {
            return new FragmentAppUpdateDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_update_dialog is invalid. Received: " + tag);
        }
        case R.layout.activity_capture_photo: {
          final Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/activity_capture_photo_0".equals(tag)) {
            return new ActivityCapturePhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_capture_photo is invalid. Received: " + tag);
        }
        case R.layout.activity_confirm_adulthood: {
          final Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/activity_confirm_adulthood_0".equals(tag)) {
            return new ActivityConfirmAdulthoodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_adulthood is invalid. Received: " + tag);
        }
        case R.layout.activity_device_pairing: {
          final Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/activity_device_pairing_0".equals(tag)) {
            return new ActivityDevicePairingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_pairing is invalid. Received: " + tag);
        }
    }
    return null;
  }

  /**
   * Returns null for every layout id and any array of views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and any tag not listed below both give 0.
    if (tag == null) {
      return 0;
    }
    final int code = tag.hashCode();
    // Each case constant is the hashCode of the tag string checked inside that case; the equals
    // call guards against other strings with the same hash, which break out and return 0.
    switch(code) {
      case -1903574145: {
        if(tag.equals("layout/activity_capture_photo_0")) {
          return R.layout.activity_capture_photo;
        }
        break;
      }
      case -1584056345: {
        if(tag.equals("layout/fragment_app_update_dialog_0")) {
          return R.layout.fragment_app_update_dialog;
        }
        break;
      }
      case -1225449315: {
        if(tag.equals("layout/activity_confirm_adulthood_0")) {
          return R.layout.activity_confirm_adulthood;
        }
        break;
      }
      case -1087407525: {
        if(tag.equals("layout/activity_device_pairing_0")) {
          return R.layout.activity_device_pairing;
        }
        break;
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids index straight into sKeys, so the array order defines the mapping: id 1 gives cropShape,
    // while id 5 or -1 is out of range and gives null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  private static class InnerBrLookup {
    static String[] sKeys = new String[]{
        "_all",
        "cropShape",
        "requestCode",
        "takePhotoButtonText",
        "viewModel"};
  }
}
