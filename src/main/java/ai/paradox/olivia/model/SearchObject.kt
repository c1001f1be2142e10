package ai.paradox.olivia.model

import java.io.Serializable

class SearchObject @JvmOverloads constructor(var type: String, var key: String,
                   var name: String, var value: String,
                   var index: String, var isLoadMore: Boolean = false
                   ): Serializable{
        /**
         * Four distinct Long values, numbered 0 to 3.
         */
        companion object{
            val HEADER = 0L
            val CONTENT = 1L
            val LINE = 2L
            val MORE = 3L
        }

}
