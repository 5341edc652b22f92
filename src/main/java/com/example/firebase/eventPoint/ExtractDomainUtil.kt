package com.example.firebase.eventPoint

import java.net.URL

class ExtractDomainUtil {
    companion object {
        //从url切割实际域名
        fun extractSecondDomain(urlString: String?): String =
            try {
                // A null, malformed or relative URL throws here and makes the result an empty
                // string.
                val url = URL(urlString)
                // host is the full host name, for example "a.b.example.com", not only the
                // second-level domain.
                url.host
            } catch (e: Exception) {
                e.printStackTrace()
                "" // Return empty string if there's an error
            }
    }
}
