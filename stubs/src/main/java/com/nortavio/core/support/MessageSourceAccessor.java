/*
 * Stand-in for the maker's library com.nortavio.core, which is not available: only the members
 * that this project calls.
 */
package com.nortavio.core.support;

import org.springframework.context.MessageSource;
import org.springframework.stereotype.Component;

/**
 * Messages by code and arguments, from the application's message source.
 */
@Component
public class MessageSourceAccessor extends org.springframework.context.support.MessageSourceAccessor {

    public MessageSourceAccessor(MessageSource messageSource) {
        super(messageSource);
    }
}
