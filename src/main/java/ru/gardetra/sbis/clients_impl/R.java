package ru.gardetra.sbis.clients_impl;

public final class R {
  private R() {
  }

  public static final class id {
    public static final int clients_impl_app_bar=0x7f0a05bb;

    public static final int clients_impl_app_bar_layout=0x7f0a05bc;

    public static final int clients_impl_arrow=0x7f0a05bd;

    public static final int clients_impl_body=0x7f0a05be;

    public static final int clients_impl_checkbox=0x7f0a05bf;

    public static final int clients_impl_client_inn=0x7f0a05c1;

    public static final int clients_impl_client_name=0x7f0a05c2;

    public static final int clients_impl_collapsing_toolbar=0x7f0a05c3;

    public static final int clients_impl_current_folder_pointer=0x7f0a05c4;

    public static final int clients_impl_guideline_50=0x7f0a05c7;

    public static final int clients_impl_inn=0x7f0a05c8;

    public static final int clients_impl_inn_title=0x7f0a05c9;

    public static final int clients_impl_kpp=0x7f0a05ca;

    public static final int clients_impl_kpp_title=0x7f0a05cb;

    public static final int clients_impl_legal_address=0x7f0a05cc;

    public static final int clients_impl_list_view=0x7f0a05cd;

    public static final int clients_impl_loading_indicator=0x7f0a05ce;

    public static final int clients_impl_name=0x7f0a05d1;

    public static final int clients_impl_progress_id=0x7f0a05d2;

    public static final int clients_impl_sbis_toolbar=0x7f0a05d3;

    public static final int clients_impl_search_field=0x7f0a05d4;

    public static final int clients_impl_search_input=0x7f0a05d5;

    public static final int clients_impl_search_toolbar=0x7f0a05d6;

    public static final int clients_impl_tags=0x7f0a05d7;

    public static final int clients_impl_toolbar=0x7f0a05d8;

    public static final int clients_impl_toolbar_inner_container=0x7f0a05d9;

    public static final int clients_impl_toolbar_layout=0x7f0a05da;

    public static final int clients_impl_toolbar_navigation_icon=0x7f0a05db;

    public static final int recycler_view=0x7f0a11db;

    private id() {
    }
  }

  public static final class layout {
    public static final int clients_impl_directory_client=0x7f0d01cd;

    public static final int clients_impl_directory_folder=0x7f0d01ce;

    public static final int clients_impl_fragment_host=0x7f0d01cf;

    public static final int clients_impl_fragment_multi_selection=0x7f0d01d0;

    public static final int clients_impl_fragment_single_selection=0x7f0d01d1;

    public static final int clients_impl_multiple_client=0x7f0d01d2;

    public static final int clients_impl_multiple_folder=0x7f0d01d3;

    public static final int clients_impl_registry_client=0x7f0d01d4;

    public static final int clients_impl_registry_folder=0x7f0d01d5;

    public static final int clients_impl_search_toolbar=0x7f0d01d6;

    public static final int clients_impl_toolbar=0x7f0d01d7;

    private layout() {
    }
  }

  public static final class string {
    public static final int clients_impl_empty_list_text=0x7f130495;

    public static final int clients_impl_empty_unmasked_contact_message=0x7f130496;

    public static final int clients_impl_registry_title_buyers=0x7f130497;

    public static final int clients_impl_registry_title_clients=0x7f130498;

    public static final int clients_impl_registry_title_suppliers=0x7f130499;

    private string() {
    }
  }
}
