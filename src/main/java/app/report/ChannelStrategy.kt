package app.report

/** How a reporter hands on its reports: the handlers, in the order they were added. */
class ChannelStrategy private constructor(val handlers: List<ReportHandler>) {

    class Builder {
        private val handlers = mutableListOf<ReportHandler>()

        fun addHandler(handler: ReportHandler): Builder {
            handlers.add(handler)
            return this
        }

        fun build(): ChannelStrategy = ChannelStrategy(handlers.toList())
    }
}

/** Takes one report by its name and parameters. */
interface ReportHandler {
    fun handle(name: String, params: Map<String, Any?>)
}
