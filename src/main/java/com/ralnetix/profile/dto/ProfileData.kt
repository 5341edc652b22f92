/*
 * ProfileData is an empty class with no fields or methods.
 */
package com.ralnetix.profile.dto

class ProfileData
