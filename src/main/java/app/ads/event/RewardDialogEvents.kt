package app.ads.event

/** Posted on the event bus when a reward dialog closes, as PlaceholderHolder is: the home tab moves on to its next prompt. */
class ProcessFields

/** A reward progress dialog closed; [novice] tells whether it was the new-user one. */
data class DialogDismissedEvent(val novice: Boolean)

/** A withdraw-unlock ad was watched to its reward. */
class AdWatchedEvent
