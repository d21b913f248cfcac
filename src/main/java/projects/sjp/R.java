package projects.sjp;

public final class R {
    public static final class attr {
        public static final int alignmentMode = 0x7f01000f;
        public static final int cardBackgroundColor = 0x7f010000;
        public static final int cardCornerRadius = 0x7f010001;
        public static final int cardElevation = 0x7f010002;
        public static final int cardMaxElevation = 0x7f010003;
        public static final int cardUseCompatPadding = 0x7f010004;
        public static final int cardPreventCornerOverlap = 0x7f010005;
        public static final int contentPadding = 0x7f010006;
        public static final int contentPaddingBottom = 0x7f01000a;
        public static final int contentPaddingLeft = 0x7f010007;
        public static final int contentPaddingRight = 0x7f010008;
        public static final int contentPaddingTop = 0x7f010009;
        public static final int columnCount = 0x7f01000d;
        public static final int columnOrderPreserved = 0x7f010011;
        public static final int orientation = 0x7f01000b;
        public static final int layout_column = 0x7f010015;
        public static final int layout_columnSpan = 0x7f010016;
        public static final int layout_columnWeight = 0x7f010017;
        public static final int layout_gravity = 0x7f010018;
        public static final int layout_row = 0x7f010012;
        public static final int layout_rowSpan = 0x7f010013;
        public static final int layout_rowWeight = 0x7f010014;
        public static final int rowCount = 0x7f01000c;
        public static final int rowOrderPreserved = 0x7f010010;
        public static final int useDefaultMargins = 0x7f01000e;
    }
    public static final class array {
        public static final int listArray = 0x7f040000;
        public static final int listValues = 0x7f040001;
    }
    public static final class color {
        public static final int black = 0x7f050000;
        public static final int cardview_dark_background = 0x7f050001;
        public static final int cardview_light_background = 0x7f050002;
        public static final int cardview_shadow_end_color = 0x7f050003;
        public static final int cardview_shadow_start_color = 0x7f050004;
        public static final int green = 0x7f050005;
        public static final int grid_state_focused = 0x7f050006;
        public static final int grid_state_pressed = 0x7f050007;
        public static final int soft_blue = 0x7f050008;
        public static final int white = 0x7f050009;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f060000;
        public static final int activity_vertical_margin = 0x7f060001;
        public static final int cardview_compat_inset_shadow = 0x7f060002;
        public static final int cardview_default_elevation = 0x7f060003;
        public static final int cardview_default_radius = 0x7f060004;
        public static final int default_gap = 0x7f060005;
        public static final int horizontal_page_margin = 0x7f060006;
        public static final int image_thumbnail_size = 0x7f060007;
        public static final int image_thumbnail_spacing = 0x7f060008;
        public static final int margin_huge = 0x7f060009;
        public static final int margin_large = 0x7f06000a;
        public static final int margin_medium = 0x7f06000b;
        public static final int margin_small = 0x7f06000c;
        public static final int margin_tiny = 0x7f06000d;
        public static final int vertical_page_margin = 0x7f06000e;
    }
    public static final class drawable {
        public static final int arrow = 0x7f020000;
        public static final int crowd = 0x7f020001;
        public static final int empty_photo = 0x7f020002;
        public static final int gradientbg = 0x7f020003;
        public static final int gradientbghover = 0x7f020004;
        public static final int ic_launcher = 0x7f020005;
        public static final int ic_menu_delete = 0x7f020006;
        public static final int ic_menu_info_details = 0x7f020007;
        public static final int ic_menu_save = 0x7f020008;
        public static final int icon = 0x7f020009;
        public static final int image_bg = 0x7f02000a;
        public static final int list_selector = 0x7f02000b;
        public static final int longpress = 0x7f02000c;
        public static final int menu_refresh_report = 0x7f02000d;
        public static final int photogrid_list_selector = 0x7f02000e;
        public static final int sjp2011 = 0x7f02000f;
        public static final int swipe = 0x7f020010;
        public static final int temp = 0x7f020011;
        public static final int tile = 0x7f020012;
        public static final int time = 0x7f020013;
        public static final int vectorwave = 0x7f020014;
        public static final int vectorwave2 = 0x7f020015;
        public static final int vectorwave3 = 0x7f020016;
        public static final int void2012 = 0x7f020017;
        public static final int void2015 = 0x7f020018;
        public static final int voidphoto = 0x7f020019;
        public static final int voidpier = 0x7f02001a;
        public static final int watertemp = 0x7f02001b;
        public static final int waveform = 0x7f02001c;
        public static final int waveheight = 0x7f02001d;
        public static final int weather = 0x7f02001e;
        public static final int wind = 0x7f02001f;
    }
    public static final class id {
        public static final int horizontal = 0x7f0a0000;
        public static final int alignBounds = 0x7f0a0002;
        public static final int alignMargins = 0x7f0a0003;
        public static final int bottom = 0x7f0a0004;
        public static final int center = 0x7f0a0005;
        public static final int center_horizontal = 0x7f0a0006;
        public static final int center_vertical = 0x7f0a0007;
        public static final int clip_horizontal = 0x7f0a0008;
        public static final int clip_vertical = 0x7f0a0009;
        public static final int end = 0x7f0a000a;
        public static final int fill = 0x7f0a000b;
        public static final int fill_horizontal = 0x7f0a000c;
        public static final int fill_vertical = 0x7f0a000d;
        public static final int left = 0x7f0a000e;
        public static final int pager = 0x7f0a001a;
        public static final int right = 0x7f0a000f;
        public static final int start = 0x7f0a0010;
        public static final int top = 0x7f0a0011;
        public static final int vertical = 0x7f0a0001;
        public static final int imageView1 = 0x7f0a0017;
        public static final int textView1 = 0x7f0a0012;
        public static final int textView2 = 0x7f0a0014;
        public static final int textView3 = 0x7f0a0015;
        public static final int textView4 = 0x7f0a0016;
        public static final int textView5 = 0x7f0a0018;
        public static final int textView7 = 0x7f0a0013;
        public static final int imageView = 0x7f0a0019;
        public static final int gridView = 0x7f0a001b;
        public static final int scrollView1 = 0x7f0a001c;
        public static final int sjp = 0x7f0a001d;
        public static final int crowd = 0x7f0a0023;
        public static final int description = 0x7f0a0024;
        public static final int devNoticeLabel = 0x7f0a001e;
        public static final int form = 0x7f0a0022;
        public static final int latestReport = 0x7f0a0020;
        public static final int reportLabel = 0x7f0a001f;
        public static final int size = 0x7f0a0021;
        public static final int list_image = 0x7f0a0028;
        public static final int numPhotos = 0x7f0a0029;
        public static final int thumbnail = 0x7f0a0027;
        public static final int about = 0x7f0a0026;
        public static final int pictures = 0x7f0a0025;
        public static final int clear_cache = 0x7f0a002c;
        public static final int clear_cache2 = 0x7f0a002a;
        public static final int save_image = 0x7f0a002b;
        public static final int refresh = 0x7f0a002d;
        public static final int action_settings = 0x7f0a002e;
        public static final int Save = 0x7f0a0030;
        public static final int save = 0x7f0a002f;
    }
    public static final class layout {
        public static final int activity_main = 0x7f030000;
        public static final int activity_sjpabout = 0x7f030001;
        public static final int image_detail_fragment = 0x7f030002;
        public static final int image_detail_pager = 0x7f030003;
        public static final int image_grid_fragment = 0x7f030004;
        public static final int main = 0x7f030005;
        public static final int menu = 0x7f030006;
        public static final int simplerow = 0x7f030007;
    }
    public static final class menu {
        public static final int gallery_menu = 0x7f090000;
        public static final int main_menu = 0x7f090001;
        public static final int menu = 0x7f090002;
        public static final int sjpabout = 0x7f090003;
        public static final int sjpgallery = 0x7f090004;
        public static final int sjpimage_view = 0x7f090005;
    }
    public static final class string {
        public static final int action_settings = 0x7f070000;
        public static final int clear_cache_complete_toast = 0x7f070003;
        public static final int clear_cache_menu = 0x7f070004;
        public static final int gallery_name = 0x7f070005;
        public static final int images_name = 0x7f070008;
        public static final int imageview_description = 0x7f070009;
        public static final int intro_message = 0x7f07000a;
        public static final int latest_report = 0x7f07000b;
        public static final int save = 0x7f07000e;
        public static final int save_image_menu = 0x7f07000f;
        public static final int sjp_image_zoom = 0x7f070010;
        public static final int title_activity_sjpabout = 0x7f070011;
        public static final int title_activity_sjpgallery = 0x7f070012;
        public static final int title_activity_sjpimage_view = 0x7f070013;
        public static final int water_temp_icon = 0x7f070015;
        public static final int app_name = 0x7f070002;
        public static final int air_temperature = 0x7f070001;
        public static final int hello = 0x7f070006;
        public static final int hello_world = 0x7f070007;
        public static final int live_conditions = 0x7f07000c;
        public static final int no_network_connection_toast = 0x7f07000d;
        public static final int void_header_logo = 0x7f070014;
        public static final int wind_icon = 0x7f070017;
        public static final int waves = 0x7f070016;
    }
    public static final class style {
        public static final int PhotoGridLayout = 0x7f080006;
        public static final int CardView = 0x7f080003;
        public static final int CardView_Dark = 0x7f080004;
        public static final int CardView_Light = 0x7f080005;
        public static final int AppTheme = 0x7f080000;
        public static final int AppThemeDark = 0x7f080001;
        public static final int Theme_Base = 0x7f080007;
        public static final int Theme_Sample = 0x7f080008;
        public static final int Widget = 0x7f080009;
        public static final int Widget_SampleMessage = 0x7f08000a;
        public static final int Widget_SampleMessageTile = 0x7f08000b;
        public static final int AppThemeDark_FullScreen = 0x7f080002;
        public static final int TranslucentDarkActionBar = 0x7f08000c;
    }
    public static final class styleable {
        public static final int CardView_cardBackgroundColor = 0;
        public static final int CardView_cardCornerRadius = 1;
        public static final int CardView_cardElevation = 2;
        public static final int CardView_cardMaxElevation = 3;
        public static final int CardView_cardPreventCornerOverlap = 5;
        public static final int CardView_cardUseCompatPadding = 4;
        public static final int CardView_contentPadding = 6;
        public static final int CardView_contentPaddingBottom = 10;
        public static final int CardView_contentPaddingLeft = 7;
        public static final int CardView_contentPaddingRight = 8;
        public static final int CardView_contentPaddingTop = 9;
        public static final int[] CardView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a
        };
        public static final int Gallery1_android_galleryItemBackground = 0;
        public static final int[] Gallery1 = {
            0x0101004c
        };
        public static final int GridLayout_alignmentMode = 4;
        public static final int GridLayout_columnCount = 2;
        public static final int GridLayout_columnOrderPreserved = 6;
        public static final int GridLayout_orientation = 0;
        public static final int GridLayout_rowCount = 1;
        public static final int GridLayout_rowOrderPreserved = 5;
        public static final int GridLayout_useDefaultMargins = 3;
        public static final int GridLayout_Layout_android_layout_height = 1;
        public static final int GridLayout_Layout_android_layout_margin = 2;
        public static final int GridLayout_Layout_android_layout_marginBottom = 6;
        public static final int GridLayout_Layout_android_layout_marginLeft = 3;
        public static final int GridLayout_Layout_android_layout_marginRight = 5;
        public static final int GridLayout_Layout_android_layout_marginTop = 4;
        public static final int GridLayout_Layout_android_layout_width = 0;
        public static final int GridLayout_Layout_layout_column = 10;
        public static final int GridLayout_Layout_layout_columnSpan = 11;
        public static final int GridLayout_Layout_layout_columnWeight = 12;
        public static final int GridLayout_Layout_layout_gravity = 13;
        public static final int GridLayout_Layout_layout_row = 7;
        public static final int GridLayout_Layout_layout_rowSpan = 8;
        public static final int GridLayout_Layout_layout_rowWeight = 9;
        public static final int[] GridLayout = {
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010010, 0x7f010011
        };
        public static final int[] GridLayout_Layout = {
            0x010100f4, 0x010100f5, 0x010100f6, 0x010100f7,
            0x010100f8, 0x010100f9, 0x010100fa, 0x7f010012,
            0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016,
            0x7f010017, 0x7f010018
        };
    }
}
