/*
 * Empty sealed base type for events of the user lists.
 */
package com.dalrora.userlists.common

sealed class UserListEvents
