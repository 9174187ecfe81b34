/*
 * Holds one page of users plus its wallet total, both nullable.
 */
package app.economy

data class UserListPage(
    var users: ArrayList<UserProfile?>? = ArrayList<UserProfile?>(),
    var totalData: Wallet? = Wallet(8,128)
)
