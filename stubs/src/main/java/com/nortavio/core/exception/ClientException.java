/*
 * Stand-in for the maker's library com.nortavio.core, which is not available: only the members
 * that this project calls.
 */
package com.nortavio.core.exception;

import com.nortavio.core.support.MessageSourceAccessor;

/**
 * An error to show to the client: its code and the message of that code.
 */
public class ClientException extends RuntimeException {

    private final String code;

    private ClientException(String code, String message) {
        super(message);
        this.code = code;
    }

    public static ClientException build(MessageSourceAccessor msa, String code, Object[] args) {
        return new ClientException(code, msa.getMessage(code, args));
    }

    public String getCode() {
        return code;
    }
}
