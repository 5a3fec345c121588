package com.example.loagoservicios;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int baseline_message_24 = 2131165306;
        public static int bg_dialog_card = 2131165307;
        public static int bg_map_border = 2131165308;
        public static int bg_map_placeholder = 2131165309;
        public static int btn_morado_conekta = 2131165314;
        public static int custom_rating_stars = 2131165339;
        public static int gradient_bg = 2131165596;
        public static int ic_banco_default = 2131165599;
        public static int ic_launcher_background = 2131165610;
        public static int ic_launcher_foreground = 2131165611;
        public static int ic_menu_camera = 2131165615;
        public static int ic_menu_gallery = 2131165616;
        public static int ic_menu_slideshow = 2131165617;
        public static int logo = 2131165623;
        public static int logoloago = 2131165624;
        public static int side_nav_bar = 2131165697;
        public static int star_empty = 2131165698;
        public static int star_filled = 2131165699;

        private drawable() {
        }
    }

    public static final class string {
        public static int action_settings = 2131886107;
        public static int action_sign_in = 2131886108;
        public static int action_sign_in_short = 2131886109;
        public static int agregarpublicacion = 2131886110;
        public static int agregarservicio = 2131886111;
        public static int app_name = 2131886113;
        public static int codigopromocional = 2131886133;
        public static int gcm_defaultSenderId = 2131886160;
        public static int google_api_key = 2131886161;
        public static int google_app_id = 2131886162;
        public static int google_crash_reporting_api_key = 2131886163;
        public static int google_storage_bucket = 2131886164;
        public static int hello_blank_fragment = 2131886165;
        public static int invalid_password = 2131886168;
        public static int invalid_username = 2131886169;
        public static int login_failed = 2131886171;
        public static int menu_gallery = 2131886209;
        public static int menu_home = 2131886210;
        public static int menu_mispublicaciones = 2131886211;
        public static int menu_misrubros = 2131886212;
        public static int menu_servicios = 2131886213;
        public static int menu_slideshow = 2131886214;
        public static int menu_tarjetas = 2131886215;
        public static int menuaceptadas = 2131886216;
        public static int nav_header_desc = 2131886281;
        public static int nav_header_subtitle = 2131886282;
        public static int nav_header_title = 2131886283;
        public static int navigation_drawer_close = 2131886284;
        public static int navigation_drawer_open = 2131886285;
        public static int project_id = 2131886292;
        public static int prompt_email = 2131886293;
        public static int prompt_password = 2131886294;
        public static int prompt_telefono = 2131886295;
        public static int selecciona_rubro = 2131886301;
        public static int selecciona_subrubro = 2131886302;
        public static int tarjetaspago = 2131886307;
        public static int title_activity_login = 2131886308;
        public static int welcome = 2131886309;

        private string() {
        }
    }

    public static final class style {
        public static int CustomAlertDialogDark = 2131951900;
        public static int CustomRatingBarStyle = 2131951901;
        public static int DialogBodyTextWhite = 2131951902;
        public static int DialogTitleTextWhite = 2131951903;
        public static int Theme_Loago = 2131952162;
        public static int Theme_LoagoServicios = 2131952165;
        public static int Theme_LoagoServicios_AppBarOverlay = 2131952166;
        public static int Theme_LoagoServicios_NoActionBar = 2131952167;
        public static int Theme_LoagoServicios_PopupOverlay = 2131952168;
        public static int Theme_Loago_AppBarOverlay = 2131952163;
        public static int Theme_Loago_PopupOverlay = 2131952164;

        private style() {
        }
    }

    public static final class color {
        public static int accent = 2131034137;
        public static int black = 2131034146;
        public static int btnwahstapp = 2131034153;
        public static int checkbox_color = 2131034162;
        public static int darkprimarycolor = 2131034174;
        public static int dividercolor = 2131034219;
        public static int lightprimarycolor = 2131034226;
        public static int primarycolor = 2131034861;
        public static int primarytext = 2131034862;
        public static int purple_200 = 2131034863;
        public static int purple_500 = 2131034864;
        public static int purple_700 = 2131034865;
        public static int secondarytext = 2131034872;
        public static int teal_200 = 2131034879;
        public static int teal_700 = 2131034880;
        public static int text = 2131034882;
        public static int white = 2131034885;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131099729;
        public static int activity_vertical_margin = 2131099730;
        public static int fab_margin = 2131099795;
        public static int nav_header_height = 2131100413;
        public static int nav_header_vertical_spacing = 2131100414;

        private dimen() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623937;

        private mipmap() {
        }
    }

    public static final class id {
        public static int action_settings = 2131230861;
        public static int app_bar_main = 2131230878;
        public static int btnAccion = 2131230899;
        public static int btnAceptar = 2131230900;
        public static int btnAceptarUbicacion = 2131230901;
        public static int btnAgregarDireccion = 2131230902;
        public static int btnAsignarmeRubro = 2131230903;
        public static int btnCerrar = 2131230904;
        public static int btnCerrarDialog = 2131230905;
        public static int btnFinalizar = 2131230906;
        public static int btnGuardarRubro = 2131230907;
        public static int btnPostularme = 2131230908;
        public static int btnPublicacion = 2131230909;
        public static int btnRegistrar = 2131230910;
        public static int btnRegresar = 2131230911;
        public static int btnRenovar = 2131230912;
        public static int btnVer = 2131230913;
        public static int btnWhatsapp = 2131230914;
        public static int cardrubro = 2131230920;
        public static int ccp = 2131230922;
        public static int checkbox_whatsapp = 2131230932;
        public static int checkboxdeclaracion = 2131230933;
        public static int chkAmable = 2131230935;
        public static int chkComunicacion = 2131230936;
        public static int chkConfiable = 2131230937;
        public static int chkPuntual = 2131230938;
        public static int chkRespetuoso = 2131230939;
        public static int codigolayout = 2131230947;
        public static int codigopromocional = 2131230948;
        public static int container = 2131230953;
        public static int contrasena = 2131230958;
        public static int contrasenalayout = 2131230959;
        public static int drawer_layout = 2131230998;
        public static int edtComentario = 2131231008;
        public static int email = 2131231010;
        public static int emaillayout = 2131231011;
        public static int extra_options = 2131231020;
        public static int fab = 2131231021;
        public static int fragment_mispublicaciones_root = 2131231038;
        public static int idreciclerview = 2131231062;
        public static int imageView = 2131231067;
        public static int imgBanco = 2131231070;
        public static int imgservicio = 2131231073;
        public static int inputDescripcion = 2131231078;
        public static int inputDireccion = 2131231079;
        public static int inputGeoReferencia = 2131231080;
        public static int inputMetros = 2131231081;
        public static int inputNombre = 2131231082;
        public static int layout_agregar_rubro = 2131231091;
        public static int leyendarubros = 2131231095;
        public static int loading = 2131231104;
        public static int login = 2131231106;
        public static int logo = 2131231107;
        public static int main = 2131231110;
        public static int mapContainer = 2131231111;
        public static int mobile_navigation = 2131231140;
        public static int nav_agregarRubro = 2131231172;
        public static int nav_gallery = 2131231174;
        public static int nav_home = 2131231175;
        public static int nav_host_fragment_content_main = 2131231177;
        public static int nav_mispublicaciones = 2131231178;
        public static int nav_misrubros = 2131231179;
        public static int nav_registrar_publicacion = 2131231180;
        public static int nav_tarjetas = 2131231181;
        public static int nav_view = 2131231182;
        public static int olvide_password = 2131231202;
        public static int password = 2131231214;
        public static int passwordLayout = 2131231215;
        public static int ratingBar = 2131231229;
        public static int ratingCliente = 2131231230;
        public static int scroll_inputs = 2131231256;
        public static int soynuevo = 2131231302;
        public static int spinner_rubros = 2131231305;
        public static int spinner_subrubros = 2131231306;
        public static int telefono = 2131231342;
        public static int telefono_container = 2131231343;
        public static int terminos = 2131231344;
        public static int text1 = 2131231347;
        public static int textInputLayoutRubro = 2131231350;
        public static int textInputLayoutSubrubro = 2131231351;
        public static int textLeyendaCorte = 2131231352;
        public static int textLeyendaServicios = 2131231353;
        public static int textLeyendaTarjetas = 2131231354;
        public static int textTipo = 2131231358;
        public static int textView = 2131231360;
        public static int text_gallery = 2131231366;
        public static int text_mispublicaciones = 2131231370;
        public static int titulo = 2131231381;
        public static int toolbar = 2131231383;
        public static int txtCategoria = 2131231395;
        public static int txtClave = 2131231396;
        public static int txtCorreo = 2131231397;
        public static int txtDescripcion = 2131231398;
        public static int txtDescripcionHeader = 2131231399;
        public static int txtDetalle = 2131231400;
        public static int txtDomicilio = 2131231401;
        public static int txtDomicilioHeader = 2131231402;
        public static int txtNombre = 2131231403;
        public static int txtNombreBanco = 2131231404;
        public static int txtNuevoPedido = 2131231405;
        public static int txtServicio = 2131231406;
        public static int txtSubcategoria = 2131231407;
        public static int txtTarjeta = 2131231408;
        public static int txtTelefono = 2131231409;
        public static int txtTelefonoHeader = 2131231410;
        public static int txtTitular = 2131231411;
        public static int txtTitulo = 2131231412;
        public static int txtTituloDialog = 2131231413;
        public static int txtTituloHeader = 2131231414;
        public static int username = 2131231420;
        public static int usernameLayout = 2131231421;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_forget_password = 2131427356;
        public static int activity_login = 2131427357;
        public static int activity_main = 2131427358;
        public static int activity_nuevo_usuario = 2131427359;
        public static int app_bar_main = 2131427360;
        public static int content_main = 2131427361;
        public static int custom_dialog_rating = 2131427363;
        public static int dialog_aceptado = 2131427379;
        public static int dialog_mapa = 2131427380;
        public static int dialog_servicio = 2131427381;
        public static int fragment_agregar_rubros = 2131427383;
        public static int fragment_gallery = 2131427384;
        public static int fragment_home = 2131427385;
        public static int fragment_mis_publicaciones = 2131427386;
        public static int fragment_mis_rubros = 2131427387;
        public static int fragment_registrar_publicacion = 2131427388;
        public static int fragment_tarjetas = 2131427389;
        public static int item_spinner = 2131427392;
        public static int item_spinner_subrubro = 2131427393;
        public static int listrubros = 2131427398;
        public static int listservicios = 2131427399;
        public static int listserviciosaceptados = 2131427400;
        public static int listserviciossolicitados = 2131427401;
        public static int listtarjetas = 2131427402;
        public static int nav_header_main = 2131427454;

        private layout() {
        }
    }

    public static final class menu {
        public static int activity_main_drawer = 2131558400;
        public static int main = 2131558401;

        private menu() {
        }
    }

    public static final class navigation {
        public static int mobile_navigation = 2131689472;

        private navigation() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;

        private xml() {
        }
    }
}
