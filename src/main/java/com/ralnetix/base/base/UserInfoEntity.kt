package com.ralnetix.base.base

import java.io.Serializable

/**
 * The login answer's payload: the signed-in user.
 */
class UserInfoEntity : Serializable {
    /**
     * Null when the answer carries no user; readers reach it through safe calls.
     */
    var userinfo: UserData? = null
}
