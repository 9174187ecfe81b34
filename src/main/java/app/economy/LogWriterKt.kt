/*
 * Writes the given text to the logger chosen by a looked-up tag.
 */
package app.economy

import app.ad.resolve.StringLookup
import logging.LogFactory

fun write(content: String){
    LogFactory.forTag(StringLookup.lookup("","")).write(content)
}
