/*
 * Turns a layout resource id and an inflated root view into the binding object for one of ten
 * certificate request layouts. A static SparseIntArray maps each resource id to a local constant
 * from 1 to 10. getDataBinder looks that constant up, checks that the view's tag is the exact
 * string expected for that layout, and only then constructs the matching Impl class. getLayoutId
 * goes the other way, from tag string to resource id, through InnerLayoutIdLookup, while
 * convertBrIdToString names BR ids through InnerBrLookup. collectDependencies hands the data
 * binding runtime four further mappers to consult alongside this one.
 */
package ru.gardetra.sbis.certificate.request.impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.certificate.request.impl.databinding.CertreqDebtStubBindingImpl;
import ru.gardetra.sbis.certificate.request.impl.databinding.CertreqDescriptionGenerationBindingImpl;
import ru.gardetra.sbis.certificate.request.impl.databinding.CertreqFormBindingImpl;
import ru.gardetra.sbis.certificate.request.impl.databinding.CertreqHostBindingImpl;
import ru.gardetra.sbis.certificate.request.impl.databinding.CertreqInProgressBindingImpl;
import ru.gardetra.sbis.certificate.request.impl.databinding.CertreqInnBindingImpl;
import ru.gardetra.sbis.certificate.request.impl.databinding.CertreqPowerOfAttorneyBindingImpl;
import ru.gardetra.sbis.certificate.request.impl.databinding.CertreqRejectBindingImpl;
import ru.gardetra.sbis.certificate.request.impl.databinding.CertreqResponsiblePersonBindingImpl;
import ru.gardetra.sbis.certificate.request.impl.databinding.CertreqRulesContainerBindingImpl;

/**
 * Maps layout ids of the certificate request screens to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean "not one of these layouts", and getDataBinder relies on that with its
   * greater-than-zero check.
   */
  private static final int LAYOUT_CERTREQDEBTSTUB = 1;

  private static final int LAYOUT_CERTREQDESCRIPTIONGENERATION = 2;

  private static final int LAYOUT_CERTREQFORM = 3;

  private static final int LAYOUT_CERTREQHOST = 4;

  private static final int LAYOUT_CERTREQINPROGRESS = 5;

  private static final int LAYOUT_CERTREQINN = 6;

  private static final int LAYOUT_CERTREQPOWEROFATTORNEY = 7;

  private static final int LAYOUT_CERTREQREJECT = 8;

  private static final int LAYOUT_CERTREQRESPONSIBLEPERSON = 9;

  private static final int LAYOUT_CERTREQRULESCONTAINER = 10;

  /**
   * Capacity 10 matches the ten entries put in the static block. The table is filled once at class
   * load and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.certificate.request.impl.R.layout.certreq_debt_stub, LAYOUT_CERTREQDEBTSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.certificate.request.impl.R.layout.certreq_description_generation, LAYOUT_CERTREQDESCRIPTIONGENERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.certificate.request.impl.R.layout.certreq_form, LAYOUT_CERTREQFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.certificate.request.impl.R.layout.certreq_host, LAYOUT_CERTREQHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.certificate.request.impl.R.layout.certreq_in_progress, LAYOUT_CERTREQINPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.certificate.request.impl.R.layout.certreq_inn, LAYOUT_CERTREQINN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.certificate.request.impl.R.layout.certreq_power_of_attorney, LAYOUT_CERTREQPOWEROFATTORNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.certificate.request.impl.R.layout.certreq_reject, LAYOUT_CERTREQREJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.certificate.request.impl.R.layout.certreq_responsible_person, LAYOUT_CERTREQRESPONSIBLEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.certificate.request.impl.R.layout.certreq_rules_container, LAYOUT_CERTREQRULESCONTAINER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, passing R.layout.certreq_form gives 3 and leads to the certreq_form case, while
    // a layout not in the table gives 0 and skips straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag on a known layout is an error rather than a null result, because the tag is
      // the only check that the view really came from that layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag "layout/<name>_0". A view carrying another layout's
      // tag, for example "layout/certreq_inn_0" passed with the certreq_form id, throws
      // IllegalArgumentException naming the expected layout and the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_CERTREQDEBTSTUB: {
          if ("layout/certreq_debt_stub_0".equals(tag)) {
            return new CertreqDebtStubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certreq_debt_stub is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTREQDESCRIPTIONGENERATION: {
          if ("layout/certreq_description_generation_0".equals(tag)) {
            return new CertreqDescriptionGenerationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certreq_description_generation is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTREQFORM: {
          if ("layout/certreq_form_0".equals(tag)) {
            return new CertreqFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certreq_form is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTREQHOST: {
          if ("layout/certreq_host_0".equals(tag)) {
            return new CertreqHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certreq_host is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTREQINPROGRESS: {
          if ("layout/certreq_in_progress_0".equals(tag)) {
            return new CertreqInProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certreq_in_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTREQINN: {
          if ("layout/certreq_inn_0".equals(tag)) {
            return new CertreqInnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certreq_inn is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTREQPOWEROFATTORNEY: {
          if ("layout/certreq_power_of_attorney_0".equals(tag)) {
            return new CertreqPowerOfAttorneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certreq_power_of_attorney is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTREQREJECT: {
          if ("layout/certreq_reject_0".equals(tag)) {
            return new CertreqRejectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certreq_reject is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTREQRESPONSIBLEPERSON: {
          if ("layout/certreq_responsible_person_0".equals(tag)) {
            return new CertreqResponsiblePersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certreq_responsible_person is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTREQRULESCONTAINER: {
          if ("layout/certreq_rules_container_0".equals(tag)) {
            return new CertreqRulesContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certreq_rules_container is invalid. Received: " + tag);
        }
      }
    }
    // Layouts outside this module's table end here. For example, certreq_blocking_progress has no
    // entry, so a request for it returns null without reading the tag.
    return null;
  }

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
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as a tag that is not in the map, so callers cannot tell
    // the two cases apart.
    if (tag == null) {
      return 0;
    }
    // The HashMap keys are the same strings the switch in getDataBinder accepts, so a tag that
    // passes there resolves here to its resource id. Any other string gives null, which is turned
    // into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so any id other than the four registered BR
    // ids yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added. A new list is built on every call, and the caller
    // receives its own list each time.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps BR ids to their property names: _all plus the three variables the bindings in this module
   * declare. The private constructor leaves only the static table for use.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.progressModel, "progressModel");
      sKeys.put(BR.responsibilityFaceModel, "responsibilityFaceModel");
      sKeys.put(BR.viewModel, "viewModel");
    }

    private InnerBrLookup() {
    }
  }

  /**
   * Inverse of the tag check in getDataBinder: the keys are the exact tag strings, and the values
   * are the layout resource ids. Any key added here needs a matching case there for binding to
   * succeed.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/certreq_debt_stub_0", ru.gardetra.sbis.certificate.request.impl.R.layout.certreq_debt_stub);
      sKeys.put("layout/certreq_description_generation_0", ru.gardetra.sbis.certificate.request.impl.R.layout.certreq_description_generation);
      sKeys.put("layout/certreq_form_0", ru.gardetra.sbis.certificate.request.impl.R.layout.certreq_form);
      sKeys.put("layout/certreq_host_0", ru.gardetra.sbis.certificate.request.impl.R.layout.certreq_host);
      sKeys.put("layout/certreq_in_progress_0", ru.gardetra.sbis.certificate.request.impl.R.layout.certreq_in_progress);
      sKeys.put("layout/certreq_inn_0", ru.gardetra.sbis.certificate.request.impl.R.layout.certreq_inn);
      sKeys.put("layout/certreq_power_of_attorney_0", ru.gardetra.sbis.certificate.request.impl.R.layout.certreq_power_of_attorney);
      sKeys.put("layout/certreq_reject_0", ru.gardetra.sbis.certificate.request.impl.R.layout.certreq_reject);
      sKeys.put("layout/certreq_responsible_person_0", ru.gardetra.sbis.certificate.request.impl.R.layout.certreq_responsible_person);
      sKeys.put("layout/certreq_rules_container_0", ru.gardetra.sbis.certificate.request.impl.R.layout.certreq_rules_container);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
