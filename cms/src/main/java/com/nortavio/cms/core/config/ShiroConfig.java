package com.nortavio.cms.core.config;

import com.nortavio.cms.core.support.AuthShiroRealm;

import org.apache.shiro.authc.credential.HashedCredentialsMatcher;
import org.apache.shiro.crypto.hash.Sha256Hash;
import org.apache.shiro.spring.web.config.DefaultShiroFilterChainDefinition;
import org.apache.shiro.spring.web.config.ShiroFilterChainDefinition;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * SHIRO配置: passwords are stored as hex SHA-256; the login page is open, the rest behind login
 */
@Configuration
public class ShiroConfig {

    /**
     * The realm is also the authorizer, the bean that Shiro's security manager asks for by name.
     */
    @Bean("authorizer")
    public AuthShiroRealm authShiroRealm() {
        AuthShiroRealm realm = new AuthShiroRealm();
        realm.setCredentialsMatcher(new HashedCredentialsMatcher(Sha256Hash.ALGORITHM_NAME));
        return realm;
    }

    @Bean
    public ShiroFilterChainDefinition shiroFilterChainDefinition() {
        DefaultShiroFilterChainDefinition chain = new DefaultShiroFilterChainDefinition();
        chain.addPathDefinition("/login", "anon");
        chain.addPathDefinition("/**", "authc");
        return chain;
    }
}
