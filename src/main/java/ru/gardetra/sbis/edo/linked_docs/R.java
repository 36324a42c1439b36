package ru.gardetra.sbis.edo.linked_docs;

/** 
 * @noinspection all 
 */
public final class R {
  private R() {
    
  }
  
  public static final class attr {
    private attr() {
    
    }
    
    public static int edoLinkedDocsTheme = 2130969972;
  }
  
  public static final class id {
    public static int toolbar = 0x7f0a1cfe;
    private id() {
    
    }
    
    public static int edolinkeddocs_brief = 2131365056;
    
    public static int edolinkeddocs_comment = 2131365057;
    
    public static int edolinkeddocs_date = 2131365058;
    
    public static int edolinkeddocs_header = 2131365059;
    
    public static int edolinkeddocs_person_name = 2131365060;
    
    public static int edolinkeddocs_person_photo = 2131365061;
    
    public static int edolinkeddocs_regulations = 2131365062;
    
    public static int edolinkeddocs_root = 2131365063;
    
    public static int edolinkeddocs_top_offset_item_root = 2131365064;
    
    public static int edolinkeddocs_v2_list_container = 2131365065;
    
    public static int linked_docs_list = 2131366104;
    
    public static int list_refresher = 2131366115;
    
    public static int progress = 2131367566;
    
    public static int stubView = 2131368190;
    
    public static int topNavigation = 2131368593;
  }
  
  public static final class layout {
    private layout() {
    
    }
    
    public static int edolinkeddocs_extended_item = 2131559222;
    
    public static int edolinkeddocs_fragment = 2131559223;
    
    public static int edolinkeddocs_item = 2131559224;
    
    public static int edolinkeddocs_top_offset_item = 2131559225;
  }
  
  public static final class string {
    private string() {
    
    }
    
    public static int edolinkeddocs_empty_list = 2132021113;
    
    public static int edolinkeddocs_screen_title = 2132021114;
  }

    public final static class dimen {
        private dimen() {
        }

        public static int edolinkeddocs_padding_none = 0x7f070e96;
    }

    public final static class style {
        private style() {
        }

        public static int EdoLinkedDocsSwipeBackActivityTheme = 0x7f150b82;

        public static int EdoLinkedDocsSwipeBackActivityAnim = 0x7f150b83;
    }
}
