/*
 * Reports a feed load result as either a list of items or an error code with an optional message.
 */
package ads.feed

interface FeedLoadCallback<T> {
    fun onSuccess(dataList: List<T>)
    fun onError(errorCode: Int, message: String?)
}
