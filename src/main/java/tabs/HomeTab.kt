package tabs

/**
 * The home screen's bottom tabs. The order is the order of the bottom navigation's buttons: a
 * button's index (its tag) is the tab's ordinal.
 */
enum class HomeTab {
    DASHBOARD,
    ACCOMPLISHMENTS,
    SOLNONIA,
    OUTCOMES,
    GROUPS,
    MENU
}
