package com.tellelia.allvideo.recovery.restoredeletedpicture;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int app = 0x7f05001d;
        public static int app_bg = 0x7f05001e;
        public static int black = 0x7f050023;
        public static int color_white_back = 0x7f050036;
        public static int color_white_dark_shadow = 0x7f050037;
        public static int color_white_light_shadow = 0x7f050038;
        public static int itembg = 0x7f050078;
        public static int md_grey_100 = 0x7f0502d0;
        public static int md_grey_500 = 0x7f0502d1;
        public static int teal_200 = 0x7f05031f;
        public static int teal_700 = 0x7f050320;
        public static int textlight = 0x7f050321;
        public static int tint = 0x7f050322;
        public static int white = 0x7f050325;
    }

    public static final class drawable {
        private drawable() {}

        public static int b1 = 0x7f07007c;
        public static int bottom = 0x7f07007d;
        public static int carddesign = 0x7f070086;
        public static int carddesign4 = 0x7f070087;
        public static int f1 = 0x7f0700a1;
        public static int f2 = 0x7f0700a2;
        public static int f3 = 0x7f0700a3;
        public static int f4 = 0x7f0700a4;
        public static int folder = 0x7f0700a5;
        public static int ftext = 0x7f0700a6;
        public static int ftop1 = 0x7f0700a7;
        public static int g1 = 0x7f0700a8;
        public static int ic_arrow = 0x7f0700ab;
        public static int ic_back = 0x7f0700ad;
        public static int ic_baseline_check_circle_24 = 0x7f0700ae;
        public static int ic_baseline_share_24 = 0x7f0700af;
        public static int ic_baseline_star_rate_24 = 0x7f0700b0;
        public static int ic_error = 0x7f0700b9;
        public static int ic_scrollbar = 0x7f0700c2;
        public static int image = 0x7f0700c4;
        public static int imgscan = 0x7f0700c5;
        public static int logo = 0x7f0700c7;
        public static int music = 0x7f070102;
        public static int nn = 0x7f070104;
        public static int other = 0x7f070114;
        public static int p1 = 0x7f070115;
        public static int privacy = 0x7f070116;
        public static int rarrow = 0x7f070117;
        public static int rectangle = 0x7f070118;
        public static int recycling = 0x7f070119;
        public static int ripple = 0x7f07011a;
        public static int rounds = 0x7f07011b;
        public static int top1 = 0x7f07011f;
        public static int top2 = 0x7f070120;
        public static int toppp = 0x7f070121;
        public static int toptool = 0x7f070122;
        public static int tt = 0x7f070123;
        public static int video = 0x7f070124;
        public static int y1 = 0x7f070125;
    }

    public static final class font {
        private font() {}

        public static int fontsfree_net_em1 = 0x7f080000;
        public static int futura_medium_bt = 0x7f080001;
    }

    public static final class id {
        private id() {}

        public static int album_card = 0x7f090049;
        public static int allAudios = 0x7f09004d;
        public static int allFiles = 0x7f09004e;
        public static int allImages = 0x7f09004f;
        public static int allOthers = 0x7f090050;
        public static int allVideos = 0x7f090052;
        public static int animation_view = 0x7f090056;
        public static int animation_view1 = 0x7f090057;
        public static int appbar = 0x7f09005a;
        public static int appbars = 0x7f09005b;
        public static int bPolicy = 0x7f090064;
        public static int bRate = 0x7f090065;
        public static int bShare = 0x7f090066;
        public static int bStart = 0x7f090067;
        public static int banner = 0x7f090068;
        public static int banner1 = 0x7f090069;
        public static int btnRestore = 0x7f09007b;
        public static int btnUnchecked = 0x7f09007c;
        public static int buttons = 0x7f09007e;
        public static int card = 0x7f090082;
        public static int filePath = 0x7f0900d8;
        public static int guideline16 = 0x7f0900f3;
        public static int guideline6 = 0x7f0900f4;
        public static int gv_folder = 0x7f0900f5;
        public static int header_album_card = 0x7f0900f7;
        public static int hiddenFiles = 0x7f0900f9;
        public static int id_privacy = 0x7f090103;
        public static int im_arrow = 0x7f090107;
        public static int imageLayout = 0x7f090109;
        public static int img_done = 0x7f09010a;
        public static int isChecked = 0x7f090111;
        public static int ivImage = 0x7f090114;
        public static int iv_image = 0x7f090115;
        public static int linear_card_text = 0x7f090123;
        public static int listview_background_shape = 0x7f090126;
        public static int ll = 0x7f090127;
        public static int ll1 = 0x7f090128;
        public static int llContent = 0x7f090129;
        public static int llRoot = 0x7f09012a;
        public static int lv_content = 0x7f09012c;
        public static int myRectangleView = 0x7f090169;
        public static int no = 0x7f090174;
        public static int noOfAudio = 0x7f090175;
        public static int noOfImage = 0x7f090176;
        public static int noOfOthers = 0x7f090177;
        public static int noOfVideo = 0x7f090178;
        public static int privacy_policy = 0x7f0901a8;
        public static int rate = 0x7f0901ac;
        public static int ratting = 0x7f0901ae;
        public static int recycler_view_list = 0x7f0901b0;
        public static int rl1 = 0x7f0901bb;
        public static int rv = 0x7f0901be;
        public static int setting = 0x7f0901d6;
        public static int share = 0x7f0901d7;
        public static int start = 0x7f0901f4;
        public static int startBtn = 0x7f0901f5;
        public static int storagePath = 0x7f0901fc;
        public static int toolBar = 0x7f090224;
        public static int toolbar_text = 0x7f090225;
        public static int totalAudio = 0x7f090228;
        public static int totalImage = 0x7f090229;
        public static int totalOther = 0x7f09022a;
        public static int totalVideo = 0x7f09022b;
        public static int tvDate = 0x7f090238;
        public static int tvMainAppName = 0x7f090239;
        public static int tvNumber = 0x7f09023a;
        public static int tvPath = 0x7f09023b;
        public static int tvSize = 0x7f09023c;
        public static int tvStatus = 0x7f09023d;
        public static int tv_folder2 = 0x7f09023e;
        public static int txt = 0x7f09023f;
        public static int view_done = 0x7f090246;
        public static int yes = 0x7f090259;
    }

    public static final class layout {
        private layout() {}

        public static int album_activity = 0x7f0c001d;
        public static int audio2_activity = 0x7f0c001e;
        public static int audio_activity = 0x7f0c001f;
        public static int card_album_audio_item = 0x7f0c0022;
        public static int card_album_new_item = 0x7f0c0023;
        public static int card_audio_item = 0x7f0c0024;
        public static int card_photo_item = 0x7f0c0025;
        public static int exit_activity = 0x7f0c0036;
        public static int image_item = 0x7f0c0037;
        public static int loading_dialog = 0x7f0c003a;
        public static int main_activity = 0x7f0c0040;
        public static int other_activity = 0x7f0c0076;
        public static int other_album_activity = 0x7f0c0077;
        public static int others_item = 0x7f0c0078;
        public static int photos_activity = 0x7f0c0079;
        public static int result_activity = 0x7f0c007a;
        public static int scanning_activity = 0x7f0c007b;
        public static int setting_activity = 0x7f0c007f;
        public static int splash_activity = 0x7f0c0080;
        public static int start_activity = 0x7f0c0081;
        public static int video__item = 0x7f0c0083;
        public static int video_activity = 0x7f0c0084;
        public static int video_album_activity = 0x7f0c0085;
    }

    public static final class menu {
        private menu() {}

        public static int album_menu = 0x7f0e0000;
        public static int toolbar_menu = 0x7f0e0001;
    }

    public static final class raw {
        private raw() {}

        public static int abc = 0x7f100000;
        public static int ani1 = 0x7f100001;
        public static int bg = 0x7f100002;
        public static int btn_bg = 0x7f100003;
        public static int checking = 0x7f100004;
        public static int cm1 = 0x7f100005;
        public static int cm2 = 0x7f100006;
        public static int gf1 = 0x7f100007;
        public static int gf2 = 0x7f100008;
        public static int gi = 0x7f100009;
        public static int girljson = 0x7f10000a;
        public static int ic_cub = 0x7f10000b;
        public static int menu = 0x7f10000c;
        public static int pp = 0x7f10000d;
        public static int redar = 0x7f10000e;
        public static int redar1 = 0x7f10000f;
        public static int startact = 0x7f100010;
    }

    public static final class string {
        private string() {}

        public static int Privacypolicy = 0x7f110000;
        public static int admob = 0x7f11001c;
        public static int app_name = 0x7f11001e;
        public static int banner = 0x7f110020;
        public static int interstitial = 0x7f11004f;
        public static int restoring_number_format = 0x7f1100c8;
        public static int restoring_number_format_Audio = 0x7f1100c9;
        public static int restoring_number_format_video = 0x7f1100ca;
    }

    public static final class style {
        private style() {}

        public static int CustomShapeAppearance = 0x7f120130;
        public static int MyThemeOverlay_Toolbar = 0x7f120145;
        public static int Theme_AppCompat_DayNight_Dialog = 0x7f120228;
        public static int Theme_PhotoRecoveryNew1 = 0x7f1202a2;
        public static int Theme_PhotoRecoveryNew2 = 0x7f1202a3;
        public static int Theme_PhotoRecoveryNew3 = 0x7f1202a4;
        public static int Theme_PhotoRecoveryNew4 = 0x7f1202a5;
        public static int Theme_PhotoRecoveryNew5 = 0x7f1202a6;
        public static int Theme_PhotoRecoveryNewscanner = 0x7f1202a7;
        public static int Theme_RecoveryTelleLiaVideo = 0x7f1202a8;
        public static int tvTitleStyle = 0x7f1204a8;
    }

    public static final class xml {
        private xml() {}

        public static int network_security_config = 0x7f140002;
        public static int provider_paths = 0x7f140003;
    }
}
