package com.dornera.installbox.model;

/**
 * Gson mapping for the "account" object of a ResultModel entry.
 */
public class AccountModel {
}
