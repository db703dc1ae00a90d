/*
 * Holds Android string resource ids, each copied from R.string into a static field once when the
 * class initializes. The class is abstract and has only static members, so it cannot be
 * instantiated directly and acts as a lookup table. The fields are public and not final, so any
 * code can reassign one; later reads then see the new id, while R.string itself stays unchanged.
 * The ids are grouped by name: installer messages first, then picker, permission, sorting and
 * sharing labels.
 */
package app.installer.ui2;

import app.R;

public abstract class StringResourceIds {
    /**
     * Each value is an int id, not text. It must be resolved through Android resources, for
     * example with Context.getString, to get the string that is displayed.
     */
    public static int cancel_button_label = R.string.cancel_button_label;

    /**
     * This is separate from confirm below: the two fields hold ids of different resources, so
     * changing one does not affect the other.
     */
    public static int yes=R.string.yes;

    /**
     * Resolver error ids follow. Each name pairs a resolver (default_mess or dsas_meta) with the
     * failure it reports, such as an unknown extension, a missing base APK or a version mismatch.
     */
    public static int installer_default_mess_resolver_error_unknown_extension=R.string.installer_default_mess_resolver_error_unknown_extension;
    public static int installer_dsas_meta_resolver_error_multiple_base_apks=R.string.installer_dsas_meta_resolver_error_multiple_base_apks;
public static int installer_dsas_meta_resolver_error_pkg_mismatch = R.string.installer_dsas_meta_resolver_error_pkg_mismatch;
public static int installer_dsas_meta_resolver_error_version_mismatch = R.string.installer_dsas_meta_resolver_error_version_mismatch;
public static int installer_dsas_meta_resolver_error_dup_manifest_entry = R.string.installer_dsas_meta_resolver_error_dup_manifest_entry;
public static int installer_dsas_meta_resolver_error_is_split_apk = R.string.installer_dsas_meta_resolver_error_is_split_apk;
public static int installer_dsas_meta_resolver_error_is_base_split_apk = R.string.installer_dsas_meta_resolver_error_is_base_split_apk;
public static int installer_dsas_meta_resolver_error_no_base_apk = R.string.installer_dsas_meta_resolver_error_no_base_apk;
public static int installer_dsas_meta_resolver_error_no_manifest = R.string.installer_dsas_meta_resolver_error_no_manifest;
public static int installer_dsas_meta_resolver_error_no_manifest_entry  = R.string.installer_dsas_meta_resolver_error_no_manifest_entry ;
public static int installer_dsas_meta_resolver_error_no_apks = R.string.installer_dsas_meta_resolver_error_no_apks;
/**
 * These are selection and device-level errors: no files chosen, a blocked device and a storage
 * problem.
 */
public static int installer_error_no_apk_files_have_been_selected = R.string.installer_error_no_apk_files_have_been_selected;

public static int installer_error_blocked_device = R.string.installer_error_blocked_device;
public static int installer_error_storage = R.string.installer_error_storage;

/**
 * A confirmation prompt with its two button labels. The cancel here is a different resource from
 * cancel_button_label above.
 */
public static int installer_installation_confirmation = R.string.installer_installation_confirmation;
public static int confirm = R.string.confirm;
public static int cancel = R.string.cancel;

/**
 * Notices are named by part (base or feature) and by what that part lacks, either code or locale.
 */
public static int installer_notice_no_code_for_base = R.string.installer_notice_no_code_for_base;
public static int installer_notice_no_code_for_feature = R.string.installer_notice_no_code_for_feature;
public static int installer_notice_no_locale_for_base = R.string.installer_notice_no_locale_for_base;
public static int installer_notice_no_locale_for_feature = R.string.installer_notice_no_locale_for_feature;
public static int installer_android_uri_host_file_too_big = R.string.installer_android_uri_host_file_too_big;
/**
 * Dialog and recoverable-error ids for resolution problems: a critical error, advice to use a zip
 * file, and warnings for multiple files or no files.
 */
public static int installer_dialog_resolution_error_critical = R.string.installer_dialog_resolution_error_critical;
public static int installer_recoverable_error_use_zip_file = R.string.installer_recoverable_error_use_zip_file;
public static int installer_dialog_warn_multiple_files = R.string.installer_dialog_warn_multiple_files;
public static int installer_dialog_warn_no_files = R.string.installer_dialog_warn_no_files;
/**
 * Errors that name rejected inputs: bad APKs, more than one APK when OBB content is installed, and
 * APKs mixed with other content.
 */
public static int installer_error_bad_apks = R.string.installer_error_bad_apks;
public static int installer_error_accept_only_one_apk_file_when_install_apk_obb = R.string.installer_error_accept_only_one_apk_file_when_install_apk_obb;
public static int installer_error_mix_content_apk_and_other_not_supported = R.string.installer_error_mix_content_apk_and_other_not_supported;

/**
 * General installer error ids, from an archive without APKs to the unknown, aborted, blocked,
 * conflict, generic and incompatible outcomes.
 */
public static int installer_error_zip_contains_no_apks = R.string.installer_error_zip_contains_no_apks;
public static int installer_error_unknown = R.string.installer_error_unknown;
public static int installer_error_aborted = R.string.installer_error_aborted;
public static int installer_error_blocked = R.string.installer_error_blocked;
public static int installer_error_conflict = R.string.installer_error_conflict;
public static int installer_error_generic = R.string.installer_error_generic;
public static int installer_error_incompatible = R.string.installer_error_incompatible;

/**
 * Category labels. Most come in pairs of a title and a matching _desc description; base_apk and
 * obb have no _desc partner.
 */
public static int installer_category_base_apk = R.string.installer_category_base_apk;
public static int installer_category_config_abi = R.string.installer_category_config_abi;
public static int installer_category_config_abi_desc = R.string.installer_category_config_abi_desc;
public static int installer_category_config_dpi = R.string.installer_category_config_dpi;
public static int installer_category_config_dpi_desc = R.string.installer_category_config_dpi_desc;
public static int installer_category_config_locale = R.string.installer_category_config_locale;
public static int installer_category_config_locale_desc = R.string.installer_category_config_locale_desc;
public static int installer_category_unknown = R.string.installer_category_unknown;
public static int installer_category_unknown_desc = R.string.installer_category_unknown_desc;
public static int installer_category_obb = R.string.installer_category_obb;

/**
 * Single-purpose notices follow, each with its own id: a minimum SDK warning, a huge app notice,
 * copying to download, and an OBB file error.
 */
public static int installer_min_sdk_warning = R.string.installer_min_sdk_warning;

public static int installer_notice_huge_app = R.string.installer_notice_huge_app;

public static int installer_copy_file_to_download = R.string.installer_copy_file_to_download;

public static int installer_error_obb_files = R.string.installer_error_obb_files;

/**
 * Installation state labels for created, installed, failed, queued and installing.
 */
public static int installer_state_created = R.string.installer_state_created;
public static int installer_state_installed = R.string.installer_state_installed;
public static int installer_state_failed = R.string.installer_state_failed;
public static int installer_state_queued = R.string.installer_state_queued;
public static int installer_state_installing = R.string.installer_state_installing;
/**
 * Split-config ids come in base and module pairs for abi, dpi and locale.
 */
public static int installer_split_config_abi_for_base = R.string.installer_split_config_abi_for_base;
public static int installer_split_config_abi_for_module = R.string.installer_split_config_abi_for_module;
public static int installer_split_config_dpi_for_base = R.string.installer_split_config_dpi_for_base;
public static int installer_split_config_dpi_for_module = R.string.installer_split_config_dpi_for_module;
public static int installer_split_config_locale_for_base = R.string.installer_split_config_locale_for_base;
public static int installer_split_config_locale_for_module = R.string.installer_split_config_locale_for_module;

/**
 * A category label with no _desc partner, unlike most category ids above.
 */
public static int installer_category_dynamic_features = R.string.installer_category_dynamic_features;

/**
 * A singular label kept next to the plural dynamic features category id above.
 */
public static int installer_dynamic_feature = R.string.installer_dynamic_feature;
public static int installer_error_lidl_rom = R.string.installer_error_lidl_rom;
/**
 * Ids named installer_error_install_failed_ follow, named like the platform's INSTALL_FAILED_
 * codes in lower case and listed alphabetically from aborted to wrong_installed_version.
 */
public static int installer_error_install_failed_aborted = R.string.installer_error_install_failed_aborted;
public static int installer_error_install_failed_already_exists = R.string.installer_error_install_failed_already_exists;
public static int installer_error_install_failed_bad_dex_metadata = R.string.installer_error_install_failed_bad_dex_metadata;
public static int installer_error_install_failed_bad_signature = R.string.installer_error_install_failed_bad_signature;
public static int installer_error_install_failed_conflicting_provider = R.string.installer_error_install_failed_conflicting_provider;
public static int installer_error_install_failed_container_error = R.string.installer_error_install_failed_container_error;
public static int installer_error_install_failed_cpu_abi_incompatible = R.string.installer_error_install_failed_cpu_abi_incompatible;
public static int installer_error_install_failed_dex_opt = R.string.installer_error_install_failed_dex_opt;
public static int installer_error_install_failed_duplicate_package = R.string.installer_error_install_failed_duplicate_package;
public static int installer_error_install_failed_duplicate_permission = R.string.installer_error_install_failed_duplicate_permission;
public static int installer_error_install_failed_instant_app_invalid = R.string.installer_error_install_failed_instant_app_invalid;
public static int installer_error_install_failed_insufficient_storage = R.string.installer_error_install_failed_insufficient_storage;
public static int installer_error_install_failed_internal_error = R.string.installer_error_install_failed_internal_error;
public static int installer_error_install_failed_invalid_apk = R.string.installer_error_install_failed_invalid_apk;
public static int installer_error_install_failed_invalid_install_location = R.string.installer_error_install_failed_invalid_install_location;
public static int installer_error_install_failed_invalid_uri = R.string.installer_error_install_failed_invalid_uri;
public static int installer_error_install_failed_media_unavailable = R.string.installer_error_install_failed_media_unavailable;
public static int installer_error_install_failed_missing_feature = R.string.installer_error_install_failed_missing_feature;
public static int installer_error_install_failed_missing_shared_library = R.string.installer_error_install_failed_missing_shared_library;
public static int installer_error_install_failed_missing_split = R.string.installer_error_install_failed_missing_split;
public static int installer_error_install_failed_multi_package_inconsistency = R.string.installer_error_install_failed_multi_package_inconsistency;
public static int installer_error_install_failed_newer_sdk = R.string.installer_error_install_failed_newer_sdk;
public static int installer_error_install_failed_no_matching_abis = R.string.installer_error_install_failed_no_matching_abis;
public static int installer_error_install_failed_no_shared_user = R.string.installer_error_install_failed_no_shared_user;
public static int installer_error_install_failed_older_sdk = R.string.installer_error_install_failed_older_sdk;
public static int installer_error_install_failed_other_staged_session_in_progress = R.string.installer_error_install_failed_other_staged_session_in_progress;
public static int installer_error_install_failed_package_changed = R.string.installer_error_install_failed_package_changed;
public static int installer_error_install_failed_permission_model_downgrade = R.string.installer_error_install_failed_permission_model_downgrade;
public static int installer_error_install_failed_replace_could_not_delete = R.string.installer_error_install_failed_replace_could_not_delete;
public static int installer_error_install_failed_sandbox_version_downgrade = R.string.installer_error_install_failed_sandbox_version_downgrade;
public static int installer_error_install_failed_shared_user_incompatible = R.string.installer_error_install_failed_shared_user_incompatible;
public static int installer_error_install_failed_test_only = R.string.installer_error_install_failed_test_only;
public static int installer_error_install_failed_uid_changed = R.string.installer_error_install_failed_uid_changed;
public static int installer_error_install_failed_update_incompatible = R.string.installer_error_install_failed_update_incompatible;
public static int installer_error_install_failed_user_restricted = R.string.installer_error_install_failed_user_restricted;
public static int installer_error_install_failed_verification_failure = R.string.installer_error_install_failed_verification_failure;
public static int installer_error_install_failed_verification_timeout = R.string.installer_error_install_failed_verification_timeout;
public static int installer_error_install_failed_version_downgrade = R.string.installer_error_install_failed_version_downgrade;
public static int installer_error_install_failed_wrong_installed_version = R.string.installer_error_install_failed_wrong_installed_version;
/**
 * Parse failures use the same naming with the INSTALL_PARSE_FAILED_ codes, also in alphabetical
 * order.
 */
public static int installer_error_install_parse_failed_bad_manifest = R.string.installer_error_install_parse_failed_bad_manifest;
public static int installer_error_install_parse_failed_bad_package_name = R.string.installer_error_install_parse_failed_bad_package_name;
public static int installer_error_install_parse_failed_bad_shared_user_id = R.string.installer_error_install_parse_failed_bad_shared_user_id;
public static int installer_error_install_parse_failed_certificate_encoding = R.string.installer_error_install_parse_failed_certificate_encoding;
public static int installer_error_install_parse_failed_inconsistent_certificates = R.string.installer_error_install_parse_failed_inconsistent_certificates;
public static int installer_error_install_parse_failed_manifest_empty = R.string.installer_error_install_parse_failed_manifest_empty;
public static int installer_error_install_parse_failed_manifest_malformed = R.string.installer_error_install_parse_failed_manifest_malformed;
public static int installer_error_install_parse_failed_no_certificates = R.string.installer_error_install_parse_failed_no_certificates;
public static int installer_error_install_parse_failed_not_apk = R.string.installer_error_install_parse_failed_not_apk;
public static int installer_error_install_parse_failed_unexpected_exception = R.string.installer_error_install_parse_failed_unexpected_exception;
/**
 * Ids outside the installer follow: the app name, file picker labels and permission prompts.
 */
public static int app_name = R.string.app_name;
public static int file_picker_title = R.string.file_picker_title;
public static int label_parent_directory = R.string.label_parent_directory;
public static int app_not_find = R.string.app_not_find;
/**
 * This is distinct from label_parent_directory above; both fields exist, each bound to its own
 * resource.
 */
public static int label_parent_dir = R.string.label_parent_dir;
public static int choose_button_label = R.string.choose_button_label;
public static int i_see = R.string.i_see;
public static int to_authorize = R.string.to_authorize;
/**
 * Two separate permission warnings, one for storage and one for managing files.
 */
public static int storage_permission_warning_message = R.string.storage_permission_warning_message;
public static int manage_files_permission_warning_message = R.string.manage_files_permission_warning_message;
/**
 * Sort option labels for name, size and last modified.
 */
public static int sort_by_name = R.string.sort_by_name;
public static int sort_by_size = R.string.sort_by_size;
public static int sort_by_last_modified = R.string.sort_by_last_modified;
/**
 * The last ids are a share prompt, a save label and asset_statements.
 */
public static int share_with = R.string.share_with;
public static int save = R.string.save;
public static int asset_statements = R.string.asset_statements;
}
