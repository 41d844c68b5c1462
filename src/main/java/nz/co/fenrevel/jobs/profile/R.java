package nz.co.fenrevel.jobs.profile;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int profile_details_privacy_options_descriptions = 2130903046;
        public static final int profile_details_privacy_options_titles = 2130903047;

        private array() {
        }
    }

    public static final class attr {
        public static final int colorSurface = 2130968808;
        public static final int selectableItemBackground = 2130969420;

        private attr() {
        }
    }

    public static final class bool {
        public static final int device_wide_tall = 2131034119;

        private bool() {
        }
    }

    public static final class color {
        public static final int colorAccent = 2131099755;
        public static final int selectedBackground = 2131100134;
        public static final int skill_chip_background_color_selector = 2131100150;
        public static final int skill_chip_icon_color_selector = 2131100151;

        private color() {
        }
    }

    public static final class dimen {
        public static final int auto_size_dialog_bottom_bar_layout_height = 2131165280;
        public static final int auto_size_dialog_min_height = 2131165281;
        public static final int auto_size_dialog_min_width = 2131165282;
        public static final int multi_level_auto_size_dialog_min_height = 2131165665;
        public static final int multi_level_auto_size_dialog_min_width = 2131165666;
        public static final int profile_width = 2131165697;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int vd_back = 2131231058;
        public static final int vd_call_to_action_cv = 2131231063;
        public static final int vd_call_to_action_education = 2131231065;
        public static final int vd_call_to_action_pay = 2131231066;
        public static final int vd_call_to_action_previous_work_experience = 2131231067;
        public static final int vd_call_to_action_recent_work_experience = 2131231068;
        public static final int vd_call_to_action_summary = 2131231069;
        public static final int vd_call_to_action_visibility = 2131231070;
        public static final int vd_chip_cancel = 2131231077;
        public static final int vd_empty_state_certificate = 2131231098;
        public static final int vd_empty_state_cv = 2131231100;
        public static final int vd_empty_state_education = 2131231101;
        public static final int vd_empty_state_experience = 2131231102;
        public static final int vd_empty_state_profile = 2131231106;
        public static final int vd_empty_state_skills = 2131231108;
        public static final int vd_empty_state_summary = 2131231109;
        public static final int vd_jobs_navigation_icon = 2131231118;

        private drawable() {
        }
    }

    public static final class id {
        public static final int actionButton = 2131361843;
        public static final int addImageButton = 2131361876;
        public static final int addLocationButton = 2131361877;
        public static final int addSkillsAutoCompleteEditText = 2131361878;
        public static final int annualRadioButton = 2131361899;
        public static final int appBarLayout = 2131361901;
        public static final int backButton = 2131361928;
        public static final int bannerImage = 2131361933;
        public static final int bannerSeparator = 2131361934;
        public static final int bannerTextView = 2131361935;
        public static final int bodyTextView = 2131361945;
        public static final int bottomButtonLayout = 2131361948;
        public static final int bottomLayout = 2131361950;
        public static final int callToActionButton = 2131361974;
        public static final int categoriesTextView = 2131361982;
        public static final int certificateTypeAutoCompleteTextView = 2131361991;
        public static final int certificatesLinearLayout = 2131361992;
        public static final int changeEmailButton = 2131361996;
        public static final int changeEmailTextView = 2131361997;
        public static final int chipText = 2131362007;
        public static final int companyAutoCompleteTextView = 2131362035;
        public static final int completionProgressBar = 2131362038;
        public static final int contentViewGroup = 2131362052;
        public static final int contentsContainer = 2131362054;
        public static final int contractCheckBox = 2131362056;
        public static final int countryAutoCompleteTextView = 2131362066;
        public static final int cvButton = 2131362077;
        public static final int cvContainer = 2131362078;
        public static final int cvSubTitleTextView = 2131362079;
        public static final int cvTitleTextView = 2131362080;
        public static final int dateRangeTextView = 2131362084;
        public static final int delete = 2131362096;
        public static final int descriptionEditText = 2131362101;
        public static final int descriptionTextView = 2131362103;
        public static final int documentSelectorButton = 2131362129;
        public static final int documentTextView = 2131362130;
        public static final int doneImageView = 2131362132;
        public static final int doneSubTitleTextView = 2131362133;
        public static final int doneTitleTextView = 2131362134;
        public static final int editImageButton = 2131362151;
        public static final int educationProviderAutoCompleteTextView = 2131362157;
        public static final int educationsLinearLayout = 2131362158;
        public static final int emailEditText = 2131362160;
        public static final int emailTextView = 2131362168;
        public static final int emptyStateContainer = 2131362172;
        public static final int endDateButtonSelector = 2131362186;
        public static final int endDateErrorTextView = 2131362187;
        public static final int endDateSwitch = 2131362188;
        public static final int experienceContainer = 2131362211;
        public static final int experienceReminderTextView = 2131362213;
        public static final int experiencesLinearLayout = 2131362214;
        public static final int expiryDateButtonSelector = 2131362215;
        public static final int expiryDateErrorTextView = 2131362216;
        public static final int expiryDateSwitch = 2131362217;
        public static final int fakeEmailButton = 2131362223;
        public static final int firstNameEditText = 2131362235;
        public static final int fragmentContainer = 2131362256;
        public static final int fragmentsViewPager = 2131362262;
        public static final int fullTimeCheckBox = 2131362264;
        public static final int headTextView = 2131362281;
        public static final int headerContainer = 2131362283;
        public static final int headerLinearLayout = 2131362285;
        public static final int headerSubTitleTextView = 2131362286;
        public static final int headerTextView = 2131362287;
        public static final int headerTitleTextView = 2131362288;
        public static final int hourlyRadioButton = 2131362305;
        public static final int imageView = 2131362315;
        public static final int industrySelector = 2131362326;
        public static final int issueDateButtonSelector = 2131362331;
        public static final int issueDateErrorTextView = 2131362332;
        public static final int issuerEditText = 2131362333;
        public static final int jobTitleEditText = 2131362340;
        public static final int lastNameEditText = 2131362352;
        public static final int locationButton = 2131362385;
        public static final int locationButtonSelector = 2131362386;
        public static final int locationContainer = 2131362387;
        public static final int locationTextView = 2131362392;
        public static final int mainImageView = 2131362408;
        public static final int minimumPayButton = 2131362452;
        public static final int monthNumberPicker = 2131362454;
        public static final int nameTextView = 2131362497;
        public static final int negativeButton = 2131362505;
        public static final int nextButton = 2131362508;
        public static final int noExperienceContainer = 2131362511;
        public static final int noExperienceSeparator = 2131362512;
        public static final int noticePeriodSpinner = 2131362518;
        public static final int noticeTextView = 2131362519;
        public static final int pageIndicatorView = 2131362539;
        public static final int partTimeCheckBox = 2131362549;
        public static final int payPicker = 2131362564;
        public static final int perminantCheckBox = 2131362568;
        public static final int phoneNumberEditText = 2131362573;
        public static final int phoneNumberTextView = 2131362575;
        public static final int phonePrefixEditText = 2131362576;
        public static final int positiveButton = 2131362585;
        public static final int previousExperienceCheckbox = 2131362589;
        public static final int primaryButton = 2131362593;
        public static final int privacySpinner = 2131362598;
        public static final int privacySummaryText = 2131362599;
        public static final int profileDetailsFragment = 2131362601;
        public static final int progressBar = 2131362606;
        public static final int qualificationEditText = 2131362610;
        public static final int recyclerView = 2131362618;
        public static final int regionDistrictErrorTextView = 2131362623;
        public static final int remainingStepsTextView = 2131362628;
        public static final int removeCvButton = 2131362630;
        public static final int requiredSeparator = 2131362631;
        public static final int requiredTextView = 2131362632;
        public static final int resetButton = 2131362634;
        public static final int rightToWorkErrorTextView = 2131362646;
        public static final int rightToWorkNoRadioButton = 2131362647;
        public static final int rightToWorkRadioGroup = 2131362648;
        public static final int rightToWorkSpace = 2131362649;
        public static final int rightToWorkTextView = 2131362650;
        public static final int rightToWorkYesRadioButton = 2131362651;
        public static final int salaryTextView = 2131362660;
        public static final int scrollview = 2131362679;
        public static final int secondaryActionBodyTextView = 2131362703;
        public static final int secondaryButton = 2131362707;
        public static final int separator = 2131362727;
        public static final int showMoreToggleButton = 2131362742;
        public static final int skillsChipGroup = 2131362745;
        public static final int startDateButtonSelector = 2131362775;
        public static final int startDateErrorTextView = 2131362776;
        public static final int stripeRecyclerView = 2131362793;
        public static final int subHeadTextView = 2131362794;
        public static final int subTitleTextView = 2131362795;
        public static final int summaryEditText = 2131362811;
        public static final int summaryTextView = 2131362812;
        public static final int swipeRefreshLayout = 2131362817;
        public static final int titleTextView = 2131362882;
        public static final int toolbar = 2131362887;
        public static final int toolbarTitleTextView = 2131362891;
        public static final int typeTextView = 2131362907;
        public static final int viewButton = 2131362928;
        public static final int yearNumberPicker = 2131362968;

        private id() {
        }
    }

    public static final class integer {
        public static final int profile_certificate_limit = 2131427364;
        public static final int profile_education_limit = 2131427365;
        public static final int profile_work_experience_limit = 2131427366;

        private integer() {
        }
    }

    public static final class layout {
        public static final int activity_profile_details = 2131558439;
        public static final int activity_wizard = 2131558444;
        public static final int call_to_action_stripe_content = 2131558453;
        public static final int dialog_fragment_auto_size = 2131558485;
        public static final int dialog_fragment_date_picker = 2131558486;
        public static final int dialog_pay_selector = 2131558492;
        public static final int fragment_profile_details = 2131558522;
        public static final int fragment_selection = 2131558525;
        public static final int item_chip_location = 2131558550;
        public static final int item_multi_level = 2131558551;
        public static final int item_profile_call_to_action = 2131558552;
        public static final int item_profile_certificate = 2131558553;
        public static final int item_profile_cv = 2131558554;
        public static final int item_profile_details = 2131558555;
        public static final int item_profile_education = 2131558556;
        public static final int item_profile_experiences = 2131558557;
        public static final int item_profile_header = 2131558558;
        public static final int item_profile_skills = 2131558559;
        public static final int item_profile_summary = 2131558560;
        public static final int item_profile_work_preference = 2131558561;
        public static final int merge_multi_level_selection = 2131558580;
        public static final int merge_profile_row_item = 2131558582;
        public static final int merge_profile_update_certificate = 2131558583;
        public static final int merge_profile_update_education = 2131558584;
        public static final int merge_profile_update_experience = 2131558585;
        public static final int merge_profile_update_personal_details = 2131558586;
        public static final int merge_profile_update_skills = 2131558587;
        public static final int merge_profile_update_summary = 2131558588;
        public static final int merge_profile_update_work_preference = 2131558589;
        public static final int merge_wizard_update_cv = 2131558591;
        public static final int spinner_item_drop_view_privacy = 2131558693;
        public static final int spinner_item_privacy = 2131558695;
        public static final int view_selector_button = 2131558725;

        private layout() {
        }
    }

    public static final class plurals {
        public static final int call_to_actions_steps = 2131755008;
        public static final int work_notice_in_weeks = 2131755021;

        private plurals() {
        }
    }

    public static final class string {
        public static final int add_certificate_document = 2131886109;
        public static final int add_new_skill_dialog_body = 2131886116;
        public static final int add_new_skill_dialog_title = 2131886117;
        public static final int button_cancel = 2131886176;
        public static final int button_confirm = 2131886177;
        public static final int button_continue_wizard = 2131886178;
        public static final int button_create_profile = 2131886180;
        public static final int button_delete = 2131886181;
        public static final int button_done = 2131886182;
        public static final int button_exit = 2131886183;
        public static final int button_log_in = 2131886186;
        public static final int button_register = 2131886191;
        public static final int button_save = 2131886192;
        public static final int call_to_actions_steps_done = 2131886197;
        public static final int cancel_wizard_message = 2131886199;
        public static final int cancel_wizard_title = 2131886200;
        public static final int continue_wizard_description = 2131886261;
        public static final int continue_wizard_title = 2131886262;
        public static final int create_profile_description = 2131886267;
        public static final int create_profile_login_description = 2131886268;
        public static final int create_profile_login_title = 2131886269;
        public static final int create_profile_title = 2131886270;
        public static final int cv_name_loading = 2131886273;
        public static final int delete_certificate_message = 2131886301;
        public static final int delete_certificate_title = 2131886302;
        public static final int delete_education_message = 2131886303;
        public static final int delete_education_title = 2131886304;
        public static final int delete_experience_message = 2131886305;
        public static final int delete_experience_title = 2131886306;
        public static final int delete_skill_generic_error = 2131886307;
        public static final int district_region_separator = 2131886319;
        public static final int error_certificate_name_required = 2131886373;
        public static final int error_company_required = 2131886374;
        public static final int error_description_required = 2131886376;
        public static final int error_duplicate_skill = 2131886378;
        public static final int error_education_provider_length = 2131886379;
        public static final int error_education_provider_required = 2131886380;
        public static final int error_end_date_before_start_date = 2131886381;
        public static final int error_end_date_required = 2131886382;
        public static final int error_first_name_required = 2131886385;
        public static final int error_generic = 2131886386;
        public static final int error_job_title_required = 2131886396;
        public static final int error_last_name_required = 2131886397;
        public static final int error_location_required = 2131886400;
        public static final int error_no_view_app = 2131886405;
        public static final int error_qualification_length = 2131886413;
        public static final int hint_description = 2131886500;
        public static final int hint_description_required = 2131886501;
        public static final int hourly_format_string = 2131886526;
        public static final int industries_empty = 2131886531;
        public static final int location_already_selected = 2131886598;
        public static final int location_empty = 2131886599;
        public static final int locations_separator = 2131886601;
        public static final int my_next_role = 2131886676;
        public static final int no_network_connection = 2131886698;
        public static final int open_cv = 2131886735;
        public static final int open_document = 2131886736;
        public static final int please_wait = 2131886756;
        public static final int profile_details_add_basic_details = 2131886765;
        public static final int profile_details_add_certificate = 2131886766;
        public static final int profile_details_add_education = 2131886768;
        public static final int profile_details_add_experience = 2131886770;
        public static final int profile_details_add_skills = 2131886772;
        public static final int profile_details_add_summary = 2131886773;
        public static final int profile_details_certificate = 2131886774;
        public static final int profile_details_cv = 2131886775;
        public static final int profile_details_date_present = 2131886776;
        public static final int profile_details_date_range = 2131886777;
        public static final int profile_details_edit_certificate = 2131886778;
        public static final int profile_details_edit_details = 2131886780;
        public static final int profile_details_edit_education = 2131886781;
        public static final int profile_details_edit_experience = 2131886783;
        public static final int profile_details_education = 2131886788;
        public static final int profile_details_empty_state_certificate_description = 2131886790;
        public static final int profile_details_empty_state_cv_call_to_action = 2131886791;
        public static final int profile_details_empty_state_cv_description = 2131886792;
        public static final int profile_details_empty_state_education_call_to_action = 2131886793;
        public static final int profile_details_empty_state_education_description = 2131886794;
        public static final int profile_details_empty_state_experience_call_to_action = 2131886795;
        public static final int profile_details_empty_state_experience_description = 2131886796;
        public static final int profile_details_empty_state_skills_call_to_action = 2131886797;
        public static final int profile_details_empty_state_skills_description = 2131886798;
        public static final int profile_details_empty_state_summary_call_to_action = 2131886799;
        public static final int profile_details_empty_state_summary_description = 2131886800;
        public static final int profile_details_experience = 2131886801;
        public static final int profile_details_experience_subtitle = 2131886802;
        public static final int profile_details_phone_number = 2131886806;
        public static final int profile_details_privacy_summary_hidden = 2131886807;
        public static final int profile_details_privacy_summary_limited = 2131886808;
        public static final int profile_details_skills = 2131886810;
        public static final int profile_details_subtitle = 2131886811;
        public static final int profile_details_summary = 2131886812;
        public static final int profile_visibility_setting_update_failed = 2131886817;
        public static final int profile_visibility_settings_updated = 2131886818;
        public static final int right_to_work_empty = 2131886845;
        public static final int right_to_work_false = 2131886846;
        public static final int right_to_work_true = 2131886848;
        public static final int salary_empty = 2131886849;
        public static final int salary_loading = 2131886850;
        public static final int select_cv = 2131886873;
        public static final int selected_cv = 2131886875;
        public static final int title_industry = 2131886918;
        public static final int title_location = 2131886920;
        public static final int title_pick_date = 2131886926;
        public static final int title_profile = 2131886927;
        public static final int type_contract_temp = 2131886934;
        public static final int type_empty = 2131886935;
        public static final int type_full_time = 2131886936;
        public static final int type_part_time = 2131886937;
        public static final int type_permanent = 2131886938;
        public static final int wizard_cv_back = 2131886953;
        public static final int wizard_cv_next = 2131886954;
        public static final int wizard_cv_sub_title = 2131886955;
        public static final int wizard_cv_title = 2131886956;
        public static final int wizard_personal_details_back = 2131886957;
        public static final int wizard_personal_details_next = 2131886958;
        public static final int wizard_personal_details_sub_title = 2131886959;
        public static final int wizard_personal_details_title = 2131886960;
        public static final int wizard_work_experience_back = 2131886961;
        public static final int wizard_work_experience_next = 2131886962;
        public static final int wizard_work_experience_sub_title = 2131886963;
        public static final int wizard_work_experience_title = 2131886964;
        public static final int wizard_work_preference_back = 2131886965;
        public static final int wizard_work_preference_next = 2131886966;
        public static final int wizard_work_preference_sub_title = 2131886967;
        public static final int wizard_work_preference_title = 2131886968;
        public static final int work_notice_in_weeks_empty = 2131886969;
        public static final int work_notice_in_weeks_zero = 2131886970;
        public static final int yearly_format_string = 2131886983;

        private string() {
        }
    }

    public static final class style {
        public static final int AutoSizeDialogAnimation = 2131951639;
        public static final int Theme = 2131952129;
        public static final int ThemeOverlay_AppCompat = 2131952257;
        public static final int ThemeOverlay_AppCompat_Dialog = 2131952263;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] SelectorButton = {16842904, 16843087, 2130969388, 2130969424};
        public static final int SelectorButton_android_text = 1;
        public static final int SelectorButton_android_textColor = 0;
        public static final int SelectorButton_resetSrc = 2;
        public static final int SelectorButton_selectedColour = 3;

        private styleable() {
        }
    }
}
