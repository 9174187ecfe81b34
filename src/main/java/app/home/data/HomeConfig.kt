/*
 * Holds fixed, in-memory catalogs for the home screen (tabs, setting cards, icon mappings, dialog
 * pages, checklist cards, tool options, menu entries and task lists), plus a per-id enabled flag
 * and timestamp kept in PrefsStore. setEnabled writes the flag and time for an id. refreshMainTabs
 * copies those flags into the shared mainTabs objects. applySettingStates and sortCardsByPriority
 * then carry the tab flags over to settingItems and cardItems by matching id. Getters hand out the
 * backing lists themselves, so every caller shares and sees these in-place changes.
 * createRandomItems builds eight WifiNetwork entries from codes made by generateCode.
 */
package app.home.data

import app.card.ActivityRecord
import app.card.ChecklistItem
import app.card.DialogConfig
import app.card.HomeCard
import app.card.MenuItem
import app.card.OptionCard
import app.card.StatusIcons
import app.card.WarningAlias as WarningItem
import com.b.w.mob.ui.home.R
import prefs.PrefsStore
import app.ad.resolve.lookup
import app.sync.SyncManager
import app.wifi.WifiNetwork
import kotlin.random.Random

/**
 * These keys name boolean flags in PrefsStore. isFirstRun and isGuideShown read them with a
 * default of true, and the reset functions write false.
 */
private val firstRunKey = "".lookup("")
private val guideShownKey = "".lookup("")
private val lastShownKey = "".lookup("")
private val pendingKey = "".lookup("")
private val hintKey = "".lookup("")

/**
 * Each prefix is joined directly to an Int id, so id 3 gives the prefix followed by "3". The
 * enabled flag defaults to true when absent and the time defaults to 0.
 */
private val enabledKeyPrefix = "".lookup("")
private val timeKeyPrefix = "".lookup("")

/**
 * Tabs use ids 1 to 8. The constructor flags are only starting values, because refreshMainTabs
 * overwrites each one with isEnabled(id).
 */
private val mainTabs = arrayListOf(
    WarningItem(1, true, "".lookup("")),
    WarningItem(2, true, "".lookup("")),
    WarningItem(3, true, "".lookup("")),
    WarningItem(4, true, "".lookup("")),
    WarningItem(5, true, "".lookup("")),
    WarningItem(6, false, "".lookup("")),
    WarningItem(7, false, "".lookup("")),
    WarningItem(8, false, "".lookup(""))
)

/**
 * Every id here (8, 1, 2, 3, 4, 5) also appears in mainTabs, so applySettingStates finds a tab
 * status for each entry. The warning values given here last only until that function first runs.
 */
private val settingItems: ArrayList<HomeCard> = arrayListOf(
    HomeCard(
        id = 8,
        homeWarningTitle = "".lookup(""),
        homeNormalTitle = "".lookup(""),
        homeTitleKey = "".lookup(""),
        subtitle = "".lookup(""),
        description = "".lookup(""),
        tags = null,
        iconUrl = "".lookup(""),
        linkUrl = "".lookup(""),
        warning = false
    ),
    HomeCard(
        id = 1,
        homeWarningTitle = "".lookup(""),
        homeNormalTitle = "".lookup(""),
        homeTitleKey = "".lookup(""),
        subtitle = "".lookup(""),
        description = "".lookup(""),
        tags = null,
        iconUrl = "".lookup(""),
        linkUrl = "".lookup(""),
        warning = true
    ),
    HomeCard(
        id = 2,
        homeWarningTitle = "".lookup(""),
        homeNormalTitle = "".lookup(""),
        homeTitleKey = "",
        subtitle = "".lookup(""),
        description = "".lookup(""),
        tags = null,
        iconUrl = "".lookup(""),
        linkUrl = "".lookup(""),
        warning = true
    ),
    HomeCard(
        id = 3,
        homeWarningTitle = "".lookup(""),
        homeNormalTitle = "".lookup(""),
        homeTitleKey = "".lookup(""),
        subtitle = "".lookup(""),
        description = "".lookup(""),
        tags = null,
        iconUrl = "".lookup(""),
        linkUrl = "".lookup(""),
        warning = true
    ),
    HomeCard(
        id = 4,
        homeWarningTitle = "".lookup(""),
        homeNormalTitle = "".lookup(""),
        homeTitleKey = "".lookup(""),
        subtitle = "".lookup(""),
        description = "".lookup(""),
        tags = arrayListOf("".lookup("")),
        iconUrl = "".lookup(""),
        linkUrl = "".lookup(""),
        warning = true
    ),
    HomeCard(
        id = 5,
        homeWarningTitle = "".lookup(""),
        homeNormalTitle = "".lookup(""),
        homeTitleKey = "",
        subtitle = "".lookup(""),
        description = "".lookup(""),
        tags = null,
        iconUrl = "".lookup(""),
        linkUrl = "".lookup(""),
        warning = true
    )
)

/**
 * Mappings exist for ids 8, 1, 2, 3 and 4. For ids such as 5, 6 or 7, both findIconResource and
 * findIconTextResource return null.
 */
private val iconMappings = arrayListOf(
    StatusIcons(8, R.drawable.idea_light_bulb, R.drawable.none_icon),
    StatusIcons(1, R.drawable.icon_title_0_1, R.drawable.icon_title_0),
    StatusIcons(2, R.drawable.icon_title_01, R.drawable.icon_title_024),
    StatusIcons(3, R.drawable.icon_title_05, R.drawable.icon_title_012),
    StatusIcons(4, R.drawable.icon_warning_pink_ER, R.drawable.icon_title_00)
)

/**
 * Six entries: ids 1 to 4, and two entries with id 5. getPageItems returns the list as it stands.
 */
private val pageItems = arrayListOf(
    DialogConfig(
        1,
        "".lookup(""),
        "".lookup(""),
        "".lookup(""),
        null,
        "".lookup(""),
        true
    ),
    DialogConfig(
        2,
        "".lookup(""),
        "",  // 明确使用空字符串而非null
        "".lookup(""),
        null,
        "".lookup(""),
        true
    ),
    DialogConfig(
        3,
        "".lookup(""),
        "".lookup(""),
        "".lookup(""),
        null,
        "".lookup(""),
        true
    ),
    DialogConfig(
        4,
        "".lookup(""),
        "",  // 明确使用空字符串而非null
        "".lookup(""),
        arrayListOf("".lookup("")),
        "".lookup(""),
        true
    ),
    DialogConfig(
        5,
        "".lookup(""),
        "".lookup(""),
        "".lookup(""),
        null,
        "".lookup(""),
        true
    ),
    DialogConfig(
        5,
        "".lookup(""),
        "".lookup(""),
        "".lookup(""),
        null,
        "".lookup(""),
        true
    )
)

/**
 * Card ids are 1, 2, 3 and 5. sortCardsByPriority reorders this list in place, so getCardItems
 * returns whatever order the last sort left.
 */
private val cardItems = arrayListOf(
    ChecklistItem(
        1,
        R.drawable.checklist_icon_1,
        "".lookup(""),
        "".lookup(""),
        "".lookup(""),
        "",  // 明确使用空字符串
        "".lookup(""),
        "".lookup(""),
        "",  // 明确使用空字符串
        "".lookup(""),
        "".lookup(""),
        true,
        0
    ),
    ChecklistItem(
        2,
        R.drawable.icon_title_0_10,
        "".lookup(""),
        "".lookup(""),
        "".lookup(""),
        "",  // 明确使用空字符串
        "".lookup(""),
        "".lookup(""),
        "".lookup(""),
        "".lookup(""),
        "".lookup(""),
        true,
        0
    ),
    ChecklistItem(
        3,
        R.drawable.feed_bookmark_feed,
        "".lookup(""),
        "".lookup(""),
        "".lookup(""),
        "",  // 明确使用空字符串
        "".lookup(""),
        "".lookup(""),
        "",  // 明确使用空字符串
        "".lookup(""),
        "".lookup(""),
        true,
        0
    ),
    ChecklistItem(
        5,
        R.drawable.checklist_icon_4,
        "".lookup(""),
        "".lookup(""),
        "".lookup(""),
        "",  // 明确使用空字符串
        "".lookup(""),
        "".lookup(""),
        "".lookup(""),
        "".lookup(""),
        "".lookup(""),
        true,
        0
    )
)

/**
 * Entry 2's last text gets Random.nextInt(20) + 10 and a percent sign appended. That gives 10 to
 * 29, for example 7 + 10 = "17%". The value is computed once, when the file's top-level properties
 * initialize, and stays fixed afterwards.
 */
private val toolItems = arrayListOf(
    OptionCard(
        1,
        "".lookup(""),
        "".lookup(""),
        "".lookup(""),
        "".lookup(""),
        "".lookup(""),
        "".lookup("")
    ),
    OptionCard(
        2,
        "".lookup(""),
        "".lookup(""),
        "".lookup(""),
        "".lookup(""),
        "".lookup(""),
        "".lookup("") +
        (Random.nextInt(20) + 10) + "%"
    ),
    OptionCard(
        3,
        "".lookup(""),
        "".lookup(""),
        "".lookup(""),
        "".lookup(""),
        "".lookup(""),
        "".lookup("")
    ),
    OptionCard(
        4,
        "".lookup(""),
        "".lookup(""),
        "".lookup(""),
        "".lookup(""),
        "".lookup(""),
        "".lookup("")
    ),
    OptionCard(
        5,
        "".lookup(""),
        "".lookup(""),
        "".lookup(""),
        "".lookup(""),
        "".lookup(""),
        "".lookup("")
    )
)

/**
 * A mutable list in this display order (ids 3, 2, 6, 4, 5, 7). getMenuItems exposes the same
 * instance typed as a read-only List.
 */
private val menuItems = mutableListOf(
    MenuItem(3, R.drawable.home_link, "".lookup(""), true, "".lookup(""), "".lookup("")),
    MenuItem(2, R.drawable.menu_icon_2, "".lookup(""), true, "".lookup(""), "".lookup("")),
    MenuItem(6, R.drawable.feed_bookmark_list, "".lookup(""), false, "".lookup(""), "".lookup("")),
    MenuItem(4, R.drawable.work_book, "".lookup(""), true, "".lookup(""), "".lookup("")),
    MenuItem(5, R.drawable.info_flifit, "".lookup(""), true, "".lookup(""), "".lookup("")),
    MenuItem(7, R.drawable.menu_icon_6, "".lookup(""), false, "".lookup(""), "".lookup(""))
)

/**
 * The timed entries share 1500 as their fifth value and count 0, 1, 2 in the last. The lists below
 * use 500 with rising last values. Each list is returned directly by its getter.
 */
private val timedTasks = mutableListOf(
    ActivityRecord(1, "".lookup(""), "", false, 1500, 0),
    ActivityRecord(2, "".lookup(""), "", false, 1500, 1),
    ActivityRecord(3, "".lookup(""), "", false, 1500, 2)
)

private val levelTasks = mutableListOf(
    ActivityRecord(1, "".lookup(""), "".lookup(""), false, 500, 2),
    ActivityRecord(2, "".lookup(""), "".lookup(""), false, 500, 4),
    ActivityRecord(3, "".lookup(""), "", false, 500, 6),
    ActivityRecord(4, "".lookup(""), "".lookup(""), false, 500, 20)
)

private val countTasks = mutableListOf(
    ActivityRecord(1, "".lookup(""), "".lookup(""), false, 500, 2),
    ActivityRecord(2, "".lookup(""), "".lookup(""), false, 500, 4),
    ActivityRecord(3, "".lookup(""), "".lookup(""), false, 500, 20)
)

private val delayTasks = mutableListOf(
    ActivityRecord(1, "".lookup(""), "".lookup(""), false, 500, 2),
    ActivityRecord(2, "".lookup(""), "".lookup(""), false, 500, 4),
    ActivityRecord(3, "".lookup(""), "".lookup(""), false, 500, 9)
)

private val lateTasks = mutableListOf(
    ActivityRecord(1, "".lookup(""), "".lookup(""), false, 500, 2),
    ActivityRecord(2, "".lookup(""), "".lookup(""), false, 500, 4),
    ActivityRecord(3, "".lookup(""), "".lookup(""), false, 500, 9)
)

/**
 * An inclusive range of 99 negative values, -99 through -1. createRandomItems draws from it, and
 * getKeyRange exposes it.
 */
private val keyRange = -99..-1
private val nameWords = listOf(
    "".lookup(""),
    "".lookup(""),
    "".lookup("")
)
/**
 * An inclusive range of 0 to 255. generateCode turns each pick into the Char with that code, so
 * results can include control characters as well as Latin-1 letters.
 */
private val byteRange = 0..255

/**
 * Always returns exactly eight entries. Each code is passed as both the first and third
 * constructor argument.
 */
fun createRandomItems(): List<WifiNetwork> {
    val items = ArrayList<WifiNetwork>()
    for (i in 1..8) {
        val code = generateCode()
        // A new Random is seeded from SyncManager.elapsedSinceServerOffset for each item. Items
        // built while that value has not changed therefore draw the same number from keyRange.
        items.add(WifiNetwork(
            code,
            false,
            code,
            keyRange.random(Random(SyncManager.elapsedSinceServerOffset))
        ))
    }
    return items
}

fun getCountTasks(): List<ActivityRecord> = countTasks
fun getDelayTasks(): List<ActivityRecord> = delayTasks
fun getLateTasks(): List<ActivityRecord> = lateTasks
fun getTimedTasks(): List<ActivityRecord> = timedTasks

/**
 * Stays true until resetFirstRun has stored false.
 */
fun isFirstRun(): Boolean = PrefsStore.getInstance().getBoolean(firstRunKey, true)

fun getMenuItems(): List<MenuItem> = menuItems

/**
 * Returns 0 for any id that setEnabled has never written.
 */
fun getTimeFor(key: Int): Long {
    return PrefsStore.getInstance().getLong("$timeKeyPrefix$key", 0)
}

/**
 * An id counts as enabled until setEnabled stores false for it.
 */
fun isEnabled(key: Int): Boolean {
    return PrefsStore.getInstance().getBoolean("$enabledKeyPrefix$key", true)
}

fun getKeyRange(): IntRange {
    return keyRange
}

/**
 * Takes the first mapping whose id matches and returns its warningIcon, or null when there is no
 * match.
 */
fun findIconResource(id: Int): Int? {
    return iconMappings.find { it.id == id }?.warningIcon
}

/**
 * Joins a random word from nameWords, a hyphen, and three characters. For example, picks 65, 66
 * and 67 give "word-ABC".
 */
fun generateCode(): String {
    val firstPart = nameWords.random()
    val secondPart = "${byteRange.random().toChar()}${byteRange.random().toChar()}${byteRange.random().toChar()}"
    return "$firstPart-$secondPart"
}

fun getByteRange(): IntRange {
    return byteRange
}

fun findIconTextResource(id: Int): Int? {
    return iconMappings.find { it.id == id }?.normalIcon
}

/**
 * Reads PrefsStore on every call and mutates the shared tab objects in place. Anything holding
 * getMainTabs's list sees the new flags.
 */
fun refreshMainTabs(): List<WarningItem> {
    mainTabs.forEach { tab ->
        tab.warning = isEnabled(tab.id)
    }
    return mainTabs
}

/**
 * Does not refresh. The flags reflect the last refreshMainTabs call, or the constructor values if
 * it has never run.
 */
fun getMainTabs(): ArrayList<WarningItem> {
    return mainTabs
}

fun getPageItems(): ArrayList<DialogConfig> {
    return pageItems
}

fun getSettingItems(): ArrayList<HomeCard> = settingItems

/**
 * 应用设置状态到设置项
 */
fun applySettingStates(): List<HomeCard> {
    // 获取最新的主标签页状态
    val mainTabStatus = refreshMainTabs().associateBy({ it.id }, { it.warning })

    // 更新所有设置项的警告状态
    settingItems.forEach { item ->
        item.warning = mainTabStatus[item.id] ?: true
    }

    // Returns the shared list after mutating it. Because every setting id exists in mainTabs, the
    // ?: true fallback is not reached with this data, and each warning ends up equal to
    // isEnabled(id).
    return settingItems
}

fun getIconMappings(): ArrayList<StatusIcons> {
    return iconMappings
}

fun getNameWords(): List<String> {
    return nameWords
}

fun getToolItems(): ArrayList<OptionCard> {
    return toolItems
}

fun getCardItems(): ArrayList<ChecklistItem> {
    return cardItems
}

/**
 * Syncs each card's warning with its tab status, then orders cards by stored time, smallest first.
 * Example: times id1=0, id2=500, id3=0, id5=200 produce the order 1, 3, 5, 2. Ties keep their
 * current relative order because sortBy is stable.
 */
fun sortCardsByPriority(): List<ChecklistItem> {
    val statusMap = refreshMainTabs().associateBy({ it.id }, { it.warning })

    // 更新卡片状态
    cardItems.forEach { card ->
        card.warning = statusMap[card.id] ?: true
    }

    // 排序卡片
    if (cardItems.size > 1) {
        // getTimeFor is called from the selector during comparisons, so PrefsStore may be read
        // more than once per card.
        cardItems.sortBy { card -> getTimeFor(card.id) }
    }

    return cardItems
}

fun getLevelTasks(): List<ActivityRecord> = levelTasks

/**
 * Defaults to true until resetGuideShown stores false.
 */
fun isGuideShown(): Boolean {
    return PrefsStore.getInstance().getBoolean(guideShownKey, true)
}

/**
 * After this call isFirstRun returns false, and nothing shown here sets the flag back to true.
 */
fun resetFirstRun() {
    PrefsStore.getInstance().putBoolean(firstRunKey, false)
}

fun resetGuideShown() {
    PrefsStore.getInstance().putBoolean(guideShownKey, false)
}

/**
 * With no status argument this disables the id. It also records the current
 * SyncManager.elapsedSinceServerOffset as the id's time, which sortCardsByPriority uses: larger
 * stored values sort later.
 */
fun setEnabled(key: Int, status: Boolean = false) {
    PrefsStore.getInstance().putBoolean("$enabledKeyPrefix$key", status)
    PrefsStore.getInstance().putLong("$timeKeyPrefix$key", SyncManager.elapsedSinceServerOffset)
}
